/*
 * Breaking this block, whether by a player or by an explosion, puts the default state of
 * COAL_ORE_LVL_0 at the same position, so the block is swapped rather than removed. Each override
 * runs the superclass handling first and then acts only when field_72995_K is false. The explosion
 * path also spawns a stone-chunk drop and an Items.field_151044_h drop at the position.
 */
package com.Sellevio.harderStones.block.custom;

import com.Sellevio.harderStones.block.ModBlocks;
import com.Sellevio.harderStones.item.ModItems;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class Replace_1_0_Coal extends Block {
	public Replace_1_0_Coal(Properties properties) {
		super(properties);
	}

	@Override
	public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
		super.func_180657_a(worldIn, player, pos, state, te, stack);
		if (!worldIn.field_72995_K) {
			worldIn.func_175656_a(pos, ModBlocks.COAL_ORE_LVL_0.get().func_176223_P());

		}
	}

	@Override
	public void onBlockExploded(BlockState state, World world, BlockPos pos, Explosion explosion) {
		super.onBlockExploded(state, world, pos, explosion);
		if (!world.field_72995_K) {
			world.func_175656_a(pos, ModBlocks.COAL_ORE_LVL_0.get().func_176223_P());

			ItemEntity entityItemChunk = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(),
					pos.func_177952_p(), new ItemStack(ModItems.STONECHUNK.get(),RANDOM.nextInt(2)));
			world.func_217376_c(entityItemChunk);

			ItemEntity entityItemCoal = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(),
					pos.func_177952_p(), new ItemStack(Items.field_151044_h,1));
			world.func_217376_c(entityItemCoal);
		}
	}
}
