/*
 * Makes a stone block switch to another stone level when it is mined or caught in an explosion,
 * and it does so only on the server. Harvesting with a pickaxe harvest level under 2 places the
 * level-4 block and costs the main-hand tool 60 durability. Level 2 or more places the level-3
 * block. An explosion measures the share of air among its affected positions. Under 80 percent, it
 * leaves the level-3 block with compact and plain stone chunk drops; otherwise it leaves the
 * level-4 block with nothing. After that, a roll of 2 in 100 sets off a second explosion at the
 * same position.
 */
package com.Sellevio.harderStones.block.custom;

import com.Sellevio.harderStones.block.ModBlocks;
import com.Sellevio.harderStones.item.ModItems;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

// *********************************************************************************************************************
// level 4_3
// this class contains the logic for level 4_3 stoneblock.
// Each level has it's own class, as they have different tool resistances per level and different explosion rates.


public class Replace4_3 extends Block {

    /**
     * Passes the properties straight to Block; the class stores nothing itself.
     */
    public Replace4_3(AbstractBlock.Properties properties) {
        super(properties);
    }



// *******************************************************************************************************************************
// block breaking, the changing.
    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {

        // The parent harvest logic runs first; the world has already removed the block, so the
        // replacement below fills the empty position.
        super.func_180657_a(worldIn, player, pos, state, te, stack);

        // Only the logical server swaps the block and wears the tool.
        if (!worldIn.field_72995_K) {

            // A non-pickaxe item or empty hand reports -1 and counts as a weak tool.
            int harvestLevel = player.func_184614_ca().func_77973_b().getHarvestLevel(stack, ToolType.PICKAXE, player, state);
            // getHarvestLevel: Gets the hardest harvestLevel defined by a tool for the given state. Returns -1
            // if no tools can harvest this block effectively or if the block is not harvestable.


            ItemStack itemStack = player.func_184614_ca().getStack();


            // With a weak tool, e.g. harvest level 1, the level-4 block goes back in its place and
            // the held stack loses 60 durability.
            if (harvestLevel < 2) {
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_4.get().func_176223_P());
                // The break callback runs only when this damage destroys the stack; it plays the
                // main-hand break effect.
                itemStack.func_222118_a(60, player, (player1) -> {
                    player1.func_213334_d(Hand.MAIN_HAND);
                });

            } else {

                // Harvest level 2 or higher places the level-3 block, with no extra wear added
                // here.
                worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_3.get().func_176223_P());
            }

        }

    }
    //***************************************************************************************************************************






    // ****************************************************************************************************************************
    // explosions

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {

        super.func_180652_a(worldIn, pos, explosionIn);

        if (!worldIn.field_72995_K) {
            int airBlockCount = 0;

                // Counts the affected positions that are air at this moment, as the measure of how
                // open the blast was.
                for (BlockPos blockPos : explosionIn.func_180343_e()) {
                    BlockState blockState = worldIn.func_180495_p(blockPos);
                    if (blockState.func_177230_c() == Blocks.field_150350_a) {
                        airBlockCount++;
                    }
                }

                // Needs a non-empty affected list for the division. Integer division truncates:
                // for example, 9 air out of 40 positions gives 900 / 40 = 22 percent, which takes
                // the first band.
                int totalBlockCount = explosionIn.func_180343_e().size();

                // share of air among the affected blocks, as a percentage
                int airBlockPercentage = airBlockCount * 100 / totalBlockCount;

                // Under 25 percent air, the block becomes the level-3 block, with 1 or 2 compact
                // chunks (nextInt(2) + 1) and 0 to 2 stone chunks (nextInt(3)).
                if (airBlockPercentage < 25) {

                    worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_3.get().func_176223_P());

                    // Drops spawn at the block's integer corner coordinates; a roll of 0 for plain
                    // chunks gives an empty stack.
                    ItemEntity entityItemCompact = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                            new ItemStack(ModItems.COMPACT_STONECHUNK.get(), worldIn.field_73012_v.nextInt(2) + 1));
                    worldIn.func_217376_c(entityItemCompact);


                    ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                            new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(3)));
                    worldIn.func_217376_c(entityItemChunk);


                } else if (airBlockPercentage < 80) {

                    // From 25 to 79 percent air, the result is also the level-3 block, with the
                    // same drop rolls as the band above.
                    worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_3.get().func_176223_P());


                    ItemEntity entityItemCompact = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                            new ItemStack(ModItems.COMPACT_STONECHUNK.get(), worldIn.field_73012_v.nextInt(2) + 1));
                    worldIn.func_217376_c(entityItemCompact);


                    ItemEntity entityItemChunk = new ItemEntity(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                            new ItemStack(ModItems.STONECHUNK.get(), worldIn.field_73012_v.nextInt(3)));
                    worldIn.func_217376_c(entityItemChunk);

                } else {

                    // At 80 percent air or more, the position becomes the level-4 block and
                    // nothing drops.
                    worldIn.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_4.get().func_176223_P());
                }


                // small chance to set off a follow-up explosion at this block
                int chance = worldIn.field_73012_v.nextInt(100);




                // nextInt(100) yields 0 to 99, so only 0 and 1 pass, a 2 percent chance rolled
                // after every band above. The new blast has fire enabled and breaks blocks, and
                // any block of this class it reaches runs this method and rolls again.
                if (chance < 2) {


                    // The blast runs at once on the server thread, with power 2.0F, the same
                    // exploder and this block's coordinates.
                    worldIn.func_217398_a(explosionIn.getExploder(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 2.0F, true, Explosion.Mode.BREAK);

                }
        }



    }
}
