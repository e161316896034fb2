/*
 * A layered, snow-like waste block that builds up from expiring item entities and slowly compacts
 * into a compressed waste block. The static handler runs on the server when an item despawns. If
 * the item carries the construction waste tag, the handler checks the block at the item's
 * position. An empty space gets a one-layer waste block, and an existing waste block gains a
 * layer. Any other block is replaced by compressed waste. Random ticks add to a per-position count
 * held on the block instance. When the count reaches COMPRESSING_TIME the position becomes
 * compressed waste and its count is dropped.
 */
package com.Sellevio.harderStones.block.custom.wasteBlocks;

import com.Sellevio.harderStones.HarderStones;
import com.Sellevio.harderStones.block.ModBlocks;
import com.Sellevio.harderStones.util.HarderStonesTags;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.SnowBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.item.ItemExpireEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge game bus so the static despawn handler receives ItemExpireEvent.
 */
@Mod.EventBusSubscriber(modid = "harderstones", bus= Mod.EventBusSubscriber.Bus.FORGE)

public class Construct_Waste extends SnowBlock {
    /**
     * Number of random ticks a position must receive before it compresses.
     */
    public static final int COMPRESSING_TIME = 3000;
    /**
     * One block instance serves every placed block of this type, so counts are keyed by position
     * and kept only in memory.
     */
    private final Map<BlockPos, Integer> compressingAttempts = new HashMap<>();

    public Construct_Waste(AbstractBlock.Properties properties) {
        super(properties);
        // Default state is a single layer.
        this.func_180632_j(this.func_176223_P().func_206870_a(field_176315_a, 1));
    }

    @SubscribeEvent
    public static void itemDeSpawnedEvent(ItemExpireEvent event) {
        if (!event.getEntity().func_130014_f_().field_72995_K) {
            if (event.getEntity() instanceof ItemEntity) {
                BlockPos droppedItemPos = event.getEntity().func_233580_cy_();
                World world = event.getEntity().func_130014_f_();
                // This is the block occupying the item's own block position, not the one below it.
                BlockState blockState = event.getEntityItem().func_130014_f_().func_180495_p(droppedItemPos);
                if (event.getEntityItem().func_92059_d().func_77973_b().func_206844_a(HarderStonesTags.Items.CONSTRUCTION_WASTE)) {
                    if (blockState.func_196958_f()) {
                        world.func_180501_a(droppedItemPos, ModBlocks.CONSTRUCT_WASTE.get().func_176223_P(), 3);
                    } else if (blockState.func_177230_c() == ModBlocks.CONSTRUCT_WASTE.get()) {
                        int layers = blockState.func_177229_b(field_176315_a);
                        if (layers < 8) {
                            world.func_180501_a(droppedItemPos, blockState.func_206870_a(field_176315_a, layers + 1), 3);
                        } else if (world.func_180495_p(droppedItemPos.func_177984_a()).func_196958_f()) {
                            // A full 8-layer block starts a new one-layer block above where that
                            // space is empty.
                            world.func_175656_a(droppedItemPos.func_177984_a(), ModBlocks.CONSTRUCT_WASTE.get().func_176223_P());
                        }
                    } else {
                        // Any non-air block other than waste, whatever it is, is overwritten with
                        // compressed waste.
                        world.func_180501_a(droppedItemPos, ModBlocks.CONSTRUCT_WASTE_COMPRESSED.get().func_176223_P(), 3);
                        HarderStones.LOGGER.info("Created Compacted Construct waste + " + event.getEntity());
                    }
                }
            }
        }
    }

    @Override
    public boolean func_149653_t(BlockState state) {//random tick
        // Returning true makes every state of this block receive random ticks.
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // No super call: the snow block's random tick would melt the waste in bright block light.
        if (!worldIn.field_72995_K) {
            // The count is kept on the block instance by position, not in the state. It resets
            // after a conversion.
            compressingAttempts.merge(pos, 1, Integer::sum);
            // For example, the 3000th tick counted at a position converts it, and the next tick
            // there starts again from 1.
            if (compressingAttempts.get(pos) >= COMPRESSING_TIME) {
                worldIn.func_180501_a(pos, ModBlocks.CONSTRUCT_WASTE_COMPRESSED.get().func_176223_P(), 3);
                compressingAttempts.remove(pos);
            }
        }
    }

    @Override
    public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
        // Replacement is allowed only while holding this block's own item and with fewer than 8
        // layers.
        int layers = state.func_177229_b(field_176315_a);
        if (useContext.func_195996_i().func_77973_b() == this.func_199767_j() && layers < 8) {
            // When the click lands on this block itself, only a click on the top face adds a
            // layer.
            if (useContext.func_196012_c()) {
                return useContext.func_196000_l() == Direction.UP;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
}
