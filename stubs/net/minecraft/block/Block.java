// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;

/**
 * Holds a default state and a handful of behaviours; many are fixed or reduced compared with the
 * game's Block.
 */
public class Block extends AbstractBlock implements IItemProvider {
    protected static final Random RANDOM = new Random();
    private BlockState defaultState;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        this.defaultState = new BlockState(this, Collections.emptyMap());
    }

    public final BlockState func_176223_P() {
        return defaultState;
    }

    protected final void func_180632_j(BlockState state) {
        this.defaultState = state;
    }

    @Override
    public Item func_199767_j() {
        return Item.field_179220_a.getOrDefault(this, Items.field_190931_a);
    }

    public Block getBlock() {
        return this;
    }

    public int getHarvestLevel(BlockState state) {
        return field_235684_aB_.harvestLevel;
    }

    @Nullable
    public ToolType getHarvestTool(BlockState state) {
        return field_235684_aB_.harvestTool;
    }

    /** Whether random ticks reach this block. */
    public boolean func_149653_t(BlockState state) {
        return false;
    }

    /** A player harvested the block: its loot (none without a loot table) with the global loot modifiers, dropped at pos. */
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        // Only the drops happen here, each at the block's centre; the game's method also counts
        // the mined statistic and adds exhaustion to the player first.
        LootContext context = new LootContext(state);
        for (ItemStack drop : ForgeHooks.modifyLoot(new ArrayList<>(), context)) {
            worldIn.func_217376_c(new ItemEntity(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, drop));
        }
    }

    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
    }

    /** Forge's default: air, then func_180652_a. */
    public void onBlockExploded(BlockState state, World world, BlockPos pos, Explosion explosion) {
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        func_180652_a(world, pos, explosion);
    }

    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
    }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        return func_176223_P();
    }

    /**
     * Always false here, whatever the plant; Forge's default accepts plants by their type and the
     * soil below.
     */
    public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
        return false;
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
}
