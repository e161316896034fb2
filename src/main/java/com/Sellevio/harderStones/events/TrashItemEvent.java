/*
 * When itemDeSpawnedEvent handles an ItemEntity whose item has the
 * HarderStonesTags.Items.CONSTRUCTION_WASTE tag, it changes the block at the entity's position.
 * Depending on what is there, it places a CONSTRUCT_WASTE block, adds a layer to one, starts a new
 * one above, or puts ARCCOPPER_BLOCK in place of any other block. Work happens only when the
 * entity's world has field_72995_K false. The class is registered on the FORGE bus under the
 * harderstones mod id.
 */
package com.Sellevio.harderStones.events;

import com.Sellevio.harderStones.HarderStones;
import com.Sellevio.harderStones.block.ModBlocks;
import com.Sellevio.harderStones.block.custom.wasteBlocks.Construct_Waste;
import com.Sellevio.harderStones.util.HarderStonesTags;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.item.ItemExpireEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "harderstones", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TrashItemEvent
{
    public static void itemDeSpawnedEvent(ItemExpireEvent event)
    {
        if(!event.getEntity().func_130014_f_().field_72995_K) {
            if(event.getEntity() instanceof ItemEntity)
            {
                BlockPos droppedItemPos = event.getEntity().func_233580_cy_();
                World world = event.getEntity().func_130014_f_();
                // The state is read once, before any change, and every branch below works from
                // this snapshot.
                BlockState blockState = event.getEntityItem().func_130014_f_().func_180495_p(droppedItemPos);
                int currentLayers = event.getEntityItem().func_92059_d().func_190916_E();
                if(event.getEntityItem().func_92059_d().func_77973_b().func_206844_a(HarderStonesTags.Items.CONSTRUCTION_WASTE))

                {
                    // Each tagged expiry is logged with the entity's string form before any block
                    // is changed.
                    HarderStones.LOGGER.info("Item DeSpawned + " + event.getEntity());
                    // The branches split on blockState.func_196958_f() and on whether the block is
                    // CONSTRUCT_WASTE, so exactly one of them runs for a tagged item.
                    if (blockState.func_196958_f())
                        world.func_175656_a(droppedItemPos, ModBlocks.CONSTRUCT_WASTE.get().func_176223_P());

                    else if(!blockState.func_196958_f() && blockState.func_177230_c() == ModBlocks.CONSTRUCT_WASTE.get()) {
                        // Layers come from the block's field_176315_a property, not from the item
                        // stack. At 8 layers with a block above that is not func_196958_f, neither
                        // inner branch runs and nothing is placed.
                        currentLayers = blockState.func_177229_b(Construct_Waste.field_176315_a);
                        // Below 8 the block gains one layer, so 3 becomes 4. At 8 a new block is
                        // placed above where that space is empty.
                        if(currentLayers < 8)
                        {
                            world.func_180501_a(droppedItemPos, blockState.func_206870_a(Construct_Waste.field_176315_a, currentLayers + 1), 3);
                        } else if (world.func_180495_p(droppedItemPos.func_177984_a()).func_196958_f())
                        {
                            // A full stack of layers starts a new waste block above
                            world.func_175656_a(droppedItemPos.func_177984_a(), ModBlocks.CONSTRUCT_WASTE.get().func_176223_P());
                        }
                    }

                    else if(!blockState.func_196958_f() && blockState.func_177230_c() != ModBlocks.CONSTRUCT_WASTE.get())
                        world.func_175656_a(droppedItemPos, ModBlocks.ARCCOPPER_BLOCK.get().func_176223_P());
                }
            }
        }
    }

    @SubscribeEvent
    public static void itemTossedEvent(ItemTossEvent tossEvent)
    {
        if(tossEvent.getEntity() instanceof ItemEntity)
        {
            World world = tossEvent.getEntity().func_130014_f_();
            BlockPos pos = tossEvent.getEntityItem().func_233580_cy_();
            BlockState blockState = world.func_180495_p(pos);
        }
    }
}
