/*
 * Exercises the mod's blocks through scripted world actions and asserts on the blocks left behind
 * and the items dropped. Each case builds a fresh world with worldWith, which puts the block under
 * test at POS, drives it through GameActions (break, explode, land, place, random tick) and reads
 * the result back with blockAt and dropped. The mining cases fix the block left and the tool wear
 * for tool levels 1 to 3, and the blast cases control the share of air around the block. Random
 * outcomes are looped until they appear, with a cap so that a missing behaviour fails instead of
 * hanging.
 */
package com.Sellevio.harderStones;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Sellevio.harderStones.block.ModBlocks;
import com.Sellevio.harderStones.block.custom.wasteBlocks.Construct_Waste;
import com.Sellevio.harderStones.item.ModItems;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FallingBlock;
import net.minecraft.block.LilyPadBlock;
import net.minecraft.block.MushroomBlock;
import net.minecraft.block.SugarCaneBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameActions;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;

/**
 * worldWith, player, blockAt, dropped and POS are used unqualified and are neither declared nor
 * statically imported here, so they come from HostTest.
 */
class BlockTest extends HostTest {
    /** A tier above iron, which the stand-in's vanilla tiers lack. */
    private static final IItemTier LEVEL_3 = new IItemTier() {
        public int func_200926_a() { return 1500; }
        public float func_200928_b() { return 8.0F; }
        public float func_200929_c() { return 3.0F; }
        // func_200925_d is the method through which ModItemTier hands out its harvest level, so
        // this tier reports level 3.
        public int func_200925_d() { return 3; }
        public int func_200927_e() { return 10; }
        public Ingredient func_200924_f() { return Ingredient.func_199804_a(); }
    };

    /**
     * Level 1 gives the compact stone pickaxe and level 2 the debug pickaxe; any other number, not
     * only 3, gives a fresh pickaxe on LEVEL_3.
     */
    private static ItemStack pickaxe(int level) {
        if (level == 1) {
            return new ItemStack(ModItems.COMPACT_STONE_PICKAXE.get());
        }
        return level == 2 ? new ItemStack(ModItems.DEBUG_PICKAXE.get()) : new ItemStack(new PickaxeItem(LEVEL_3, 1, -2.8F, new Item.Properties()));
    }

    /** Mines the block with the tool and checks what is left at the spot and the tool's damage. */
    private static void assertMined(RegistryObject<Block> block, ItemStack tool, Supplier<Block> left, int damage) {
        ServerWorld world = worldWith(block.get());
        GameActions.breakBlock(world, player(world, tool), POS);
        assertSame(left.get(), blockAt(world, POS), block.getId() + " with " + tool);
        // The damage is read from the very stack passed in, so every caller builds a new tool for
        // each call and wear never carries over between calls.
        assertEquals(damage, tool.func_77952_i(), block.getId() + " wear with " + tool);
    }

    @Test
    void miningStoneLevel3RestoresItForCompactStoneAndStepsDownForIron() {
        // A level 1 tool is too weak here: the block stays and the tool takes 30 damage, while a
        // level 2 tool lowers the block one step at no cost.
        assertMined(ModBlocks.STONEBLOCK_LVL_3, pickaxe(1), ModBlocks.STONEBLOCK_LVL_3, 30);
        assertMined(ModBlocks.STONEBLOCK_LVL_3, pickaxe(2), ModBlocks.STONEBLOCK_LVL_2, 0);
    }

    @Test
    void toolLevelWearThresholdsOfTheStoneFamilies() {
        // The thresholds move with the stone level. Level 1 stone yields to a level 1 tool for 5
        // wear. Level 5 stone refuses that tool at a cost of 100 wear, steps down for 2 wear at
        // level 2, and costs nothing only at level 3.
        assertMined(ModBlocks.STONEBLOCK_LVL_1, pickaxe(1), ModBlocks.STONEBLOCK_LVL_0, 5);
        assertMined(ModBlocks.STONEBLOCK_LVL_1, pickaxe(2), ModBlocks.STONEBLOCK_LVL_0, 0);
        assertMined(ModBlocks.STONEBLOCK_LVL_5, pickaxe(1), ModBlocks.STONEBLOCK_LVL_5, 100);
        assertMined(ModBlocks.STONEBLOCK_LVL_5, pickaxe(2), ModBlocks.STONEBLOCK_LVL_4, 2);
        assertMined(ModBlocks.STONEBLOCK_LVL_5, pickaxe(3), ModBlocks.STONEBLOCK_LVL_4, 0);
        // Dirty stone wants a shovel: below shovel level 2 it costs 10, or 3 from a pickaxe of level 2.
        assertMined(ModBlocks.STONEBLOCK_LVL_2_DIRTY, new ItemStack(ModItems.COMPACT_STONE_SHOVEL.get()), ModBlocks.STONEBLOCK_LVL_1_DIRTY, 10);
        assertMined(ModBlocks.STONEBLOCK_LVL_2_DIRTY, pickaxe(2), ModBlocks.STONEBLOCK_LVL_1_DIRTY, 3);
        // A level 3 shovel clears the dirty stone's threshold, so the step down is free.
        assertMined(ModBlocks.STONEBLOCK_LVL_2_DIRTY, new ItemStack(new ShovelItem(LEVEL_3, 1.5F, -3.0F, new Item.Properties())), ModBlocks.STONEBLOCK_LVL_1_DIRTY, 0);
    }

    @Test
    void toolLevelWearThresholdsOfGraniteAndesiteDioriteAndQuartz() {
        // Too weak a pickaxe does not keep GRANITE_LVL_3 in place but turns it into
        // GRANITE_NATURAL_LVL_3 for 70 wear; stronger tools drop it to the natural level 2 form.
        assertMined(ModBlocks.GRANITE_LVL_3, pickaxe(1), ModBlocks.GRANITE_NATURAL_LVL_3, 70);
        assertMined(ModBlocks.GRANITE_LVL_3, pickaxe(2), ModBlocks.GRANITE_NATURAL_LVL_2, 2);
        assertMined(ModBlocks.GRANITE_LVL_3, pickaxe(3), ModBlocks.GRANITE_NATURAL_LVL_2, 0);
        // Andesite and diorite ask less: a level 2 tool steps them down for 1 wear, and a level 1
        // tool on natural andesite level 2 costs 15 and leaves the block.
        assertMined(ModBlocks.ANDESITE_NATURAL_LVL_2, pickaxe(1), ModBlocks.ANDESITE_NATURAL_LVL_2, 15);
        assertMined(ModBlocks.ANDESITE_NATURAL_LVL_2, pickaxe(2), ModBlocks.ANDESITE_NATURAL_LVL_1, 1);
        assertMined(ModBlocks.DIORITE_NATURAL_LVL_1, pickaxe(2), ModBlocks.DIORITE_NATURAL_LVL_0, 1);
        // Diorite level 1 has no case above level 2: the mined block stays gone.
        assertMined(ModBlocks.DIORITE_NATURAL_LVL_1, pickaxe(3), () -> Blocks.field_150350_a, 0);
        // Quartz, like level 5 stone, charges a level 1 tool a flat 100. The crystal charges 50,
        // and once mined at level 2 it leaves STONEBLOCK_LVL_4 instead of a lower quartz.
        assertMined(ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_2, pickaxe(1), ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_2, 100);
        assertMined(ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_2, pickaxe(2), ModBlocks.QUARTZ_BLOCK_NATURAL_LVL_1, 0);
        assertMined(ModBlocks.QUARTZ_BLOCK_NATURAL_CRYSTAL, pickaxe(1), ModBlocks.QUARTZ_BLOCK_NATURAL_CRYSTAL, 50);
        assertMined(ModBlocks.QUARTZ_BLOCK_NATURAL_CRYSTAL, pickaxe(2), ModBlocks.STONEBLOCK_LVL_4, 0);
    }

    @Test
    void oresNeedTheirToolLevelAndStepDownByIt() {
        // Ores step down to stone or to a lower ore at no wear once the tool is strong enough;
        // arccopper ore already yields to level 1 and leaves STONEBLOCK_LVL_3.
        assertMined(ModBlocks.ARCCOPPER_ORE, pickaxe(1), ModBlocks.STONEBLOCK_LVL_3, 0);
        // Too weak for a block that needs the right tool: it goes, and nothing of its code runs.
        assertMined(ModBlocks.ARCCOPPER_ORE, new ItemStack(ModItems.COMPACT_STONE_SHOVEL.get()), () -> Blocks.field_150350_a, 0);
        // Iron ore level 2 behaves like hard stone: at level 1 the tool pays 50 and the ore stays,
        // and at level 2 it drops to level 1.
        assertMined(ModBlocks.IRON_ORE_LVL_2, pickaxe(1), ModBlocks.IRON_ORE_LVL_2, 50);
        assertMined(ModBlocks.IRON_ORE_LVL_2, pickaxe(2), ModBlocks.IRON_ORE_LVL_1, 0);
        assertMined(ModBlocks.COAL_ORE_LVL_2, pickaxe(1), ModBlocks.COAL_ORE_LVL_1, 0);
        assertMined(ModBlocks.GOLD_ORE_LVL_2, pickaxe(1), ModBlocks.GOLD_ORE_LVL_1, 0);
        // Diamond ore under a level 1 pickaxe goes the way of arccopper under a shovel: air is
        // left and nothing is worn.
        assertMined(ModBlocks.DIAMOND_ORE_NATURAL, pickaxe(1), () -> Blocks.field_150350_a, 0);
        assertMined(ModBlocks.DIAMOND_ORE_NATURAL, pickaxe(2), ModBlocks.STONEBLOCK_LVL_3, 0);
        assertMined(ModBlocks.PEAT_NATURAL_LVL_2, new ItemStack(ModItems.COMPACT_STONE_SHOVEL.get()), ModBlocks.PEAT_NATURAL_LVL_1, 0);
    }

    @Test
    void aCreativeBreakOnlyRemovesTheBlock() {
        for (RegistryObject<Block> block : Arrays.asList(ModBlocks.STONEBLOCK_LVL_2, ModBlocks.STONEBLOCK_LVL_3, ModBlocks.GRANITE_LVL_3)) {
            ServerWorld world = worldWith(block.get());
            ItemStack tool = pickaxe(1);
            PlayerEntity player = player(world, tool);
            // Creative mode skips the step-down and wear rules for each of these three blocks: air
            // is left and the tool keeps 0 damage.
            player.setCreative(true);
            GameActions.breakBlock(world, player, POS);
            assertSame(Blocks.field_150350_a, blockAt(world, POS), block.getId().toString());
            assertEquals(0, tool.func_77952_i(), block.getId().toString());
        }
    }

    /**
     * A blast centred on the block at POS, which it handles first; of its other positions, enough
     * are air that airPercent of all are air once the block itself has gone.
     */
    private static ServerWorld blast(Block block, int airPercent) {
        ServerWorld world = worldWith(block);
        Explosion explosion = new Explosion(world, null, 0.5D, 64.5D, 0.5D, 3.0F, false, Explosion.Mode.BREAK);
        List<BlockPos> positions = explosion.func_180343_e();
        // The helper depends on the explosion handling POS first, so it fails at once if the order
        // of the positions changes.
        assertEquals(POS, positions.get(0));
        // This rounds up, so at least airPercent of the positions end as air; with 33 positions at
        // 5 % it gives ceil(1.65) = 2.
        int air = (int) Math.ceil(positions.size() * airPercent / 100.0D);
        // Index 0 is the block itself and is skipped. Indices 1 to n - air become filler stone and
        // the last air - 1 stay empty, so once POS has gone exactly air of the n positions are
        // air. For example, 100 positions at 50 % fill indices 1 to 50 and leave the 49 from 51 to
        // 99, plus POS.
        for (int i = 1; i <= positions.size() - air; i++) {
            world.func_175656_a(positions.get(i), ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P());
        }
        GameActions.explode(world, explosion);
        return world;
    }

    private static void assertBlast(RegistryObject<Block> block, int airPercent, Supplier<Block> left, RegistryObject<Item> chunk, int chunks) {
        ServerWorld world = blast(block.get(), airPercent);
        assertSame(left.get(), blockAt(world, POS), block.getId() + " at " + airPercent + "% air");
        assertEquals(chunks, dropped(world, chunk.get()), block.getId() + " chunks at " + airPercent + "% air");
    }

    @Test
    void blastOnStoneLevel1AmongTenSolidPositionsLeavesAirAndFourChunks() {
        ServerWorld world = new ServerWorld();
        // Centred on a face: the ten blocks around it are all it reaches.
        Explosion explosion = new Explosion(world, null, 0.5D, 64.5D, 0.0D, 1.2F, false, Explosion.Mode.BREAK);
        List<BlockPos> positions = explosion.func_180343_e();
        assertEquals(10, positions.size());
        for (BlockPos pos : positions) {
            world.func_175656_a(pos, ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P());
        }
        // Every reached position holds stone, so the level 1 block meets no air at all, the low
        // end of the bands tested next.
        world.func_175656_a(positions.get(0), ModBlocks.STONEBLOCK_LVL_1.get().func_176223_P());
        GameActions.explode(world, explosion);
        assertSame(Blocks.field_150350_a, blockAt(world, positions.get(0)));
        assertEquals(4, dropped(world, ModItems.STONECHUNK.get()));
    }

    @Test
    void airShareBandsOfABlast() {
        // More air means a gentler blast. Level 1 stone vanishes with 4 chunks at 50 % but only
        // drops to level 0 with 2 chunks at 96 %. Level 3 stone goes from air and 8 chunks at 10 %
        // to level 1 and 4 chunks at 80 %.
        assertBlast(ModBlocks.STONEBLOCK_LVL_1, 50, () -> Blocks.field_150350_a, ModItems.STONECHUNK, 4);
        assertBlast(ModBlocks.STONEBLOCK_LVL_1, 96, ModBlocks.STONEBLOCK_LVL_0, ModItems.STONECHUNK, 2);
        assertBlast(ModBlocks.STONEBLOCK_LVL_3, 10, () -> Blocks.field_150350_a, ModItems.STONECHUNK, 8);
        assertBlast(ModBlocks.STONEBLOCK_LVL_3, 40, ModBlocks.STONEBLOCK_LVL_0, ModItems.STONECHUNK, 6);
        assertBlast(ModBlocks.STONEBLOCK_LVL_3, 80, ModBlocks.STONEBLOCK_LVL_1, ModItems.STONECHUNK, 4);
        // Granite never becomes air in these bands: it drops to the natural level 0, 1 or 2 form
        // with 6, 4 or 2 granite chunks as the air share rises from 5 to 70 %.
        assertBlast(ModBlocks.GRANITE_LVL_3, 5, ModBlocks.GRANITE_NATURAL_LVL_0, ModItems.GRANITE_STONECHUNK, 6);
        assertBlast(ModBlocks.GRANITE_LVL_3, 30, ModBlocks.GRANITE_NATURAL_LVL_1, ModItems.GRANITE_STONECHUNK, 4);
        assertBlast(ModBlocks.GRANITE_LVL_3, 70, ModBlocks.GRANITE_NATURAL_LVL_2, ModItems.GRANITE_STONECHUNK, 2);
    }

    @Test
    void aBlastOnDiamondOreLeavesLevel3StoneAndDropsByOneRoll() {
        boolean diamond = false;
        // This runs up to 300 blasts. Each must leave STONEBLOCK_LVL_3 and at most two of each
        // chunk, and the loop stops at the first blast that drops exactly one
        // Items.field_151045_i.
        for (int i = 0; i < 300 && !diamond; i++) {
            ServerWorld world = blast(ModBlocks.DIAMOND_ORE_NATURAL.get(), 50);
            assertSame(ModBlocks.STONEBLOCK_LVL_3.get(), blockAt(world, POS));
            assertTrue(dropped(world, ModItems.DIAMONDCHUNK.get()) <= 2 && dropped(world, ModItems.STONECHUNK.get()) <= 2);
            diamond = dropped(world, Items.field_151045_i) == 1;
        }
        assertTrue(diamond);
    }

    @Test
    void stoneLevel4SometimesSetsOffASecondBlastAtOnce() {
        ServerWorld world = new ServerWorld();
        BlockPos near = POS.func_177974_f();
        int blasts = 0;
        do {
            // Both blocks are reset each round, so a round that broke only POS leaves the
            // neighbour standing for the next check.
            world.func_175656_a(POS, ModBlocks.STONEBLOCK_LVL_4.get().func_176223_P());
            world.func_175656_a(near, ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P());
            // The first blast reaches POS alone; the second, of size 2, reaches its neighbour too.
            GameActions.explode(world, new Explosion(world, null, 0.5D, 64.5D, 0.5D, 0.5F, false, Explosion.Mode.BREAK));
        } while (blockAt(world, near) != Blocks.field_150350_a && ++blasts < 600);
        assertSame(Blocks.field_150350_a, blockAt(world, near));
    }

    @Test
    void blastOnStoneLevel5SometimesGivesNearbyLivingEntitiesResistance() {
        ServerWorld world = new ServerWorld();
        LivingEntity bystander = new LivingEntity(world);
        bystander.func_70107_b(2.0D, 64.0D, 2.0D);
        world.func_217376_c(bystander);
        // Each round puts level 5 stone back at POS and blasts it; the loop ends when the
        // bystander at (2, 64, 2) gains any effect, or after 300 rounds.
        for (int i = 0; i < 300 && bystander.func_70651_bq().isEmpty(); i++) {
            world.func_175656_a(POS, ModBlocks.STONEBLOCK_LVL_5.get().func_176223_P());
            GameActions.explode(world, new Explosion(world, null, 0.5D, 64.5D, 0.5D, 0.5F, false, Explosion.Mode.BREAK));
        }
        // If no round produced an effect, get(0) throws and the test fails there.
        EffectInstance effect = bystander.func_70651_bq().get(0);
        assertSame(Effects.field_76429_m, effect.func_188419_a());
        assertEquals(60, effect.func_76459_b());
    }

    private static Block landOn(RegistryObject<Block> block, float fallDistance) {
        ServerWorld world = worldWith(block.get());
        GameActions.land(world, POS, new LivingEntity(world), fallDistance);
        return blockAt(world, POS);
    }

    @Test
    void landingHardOnStoneLevel1BreaksIt() {
        assertSame(Blocks.field_150350_a, landOn(ModBlocks.STONEBLOCK_LVL_1, 12.0F));
    }

    @Test
    void fallDistanceBands() {
        // The band edges are inclusive at the bottom. For level 1 stone, 4.9 leaves the block, 5.0
        // to 9.9 lowers it one level, and 12 breaks it. Level 2 stone needs 15 to drop one level,
        // drops two at 25 and breaks at 30.
        assertSame(ModBlocks.STONEBLOCK_LVL_1.get(), landOn(ModBlocks.STONEBLOCK_LVL_1, 4.9F));
        assertSame(ModBlocks.STONEBLOCK_LVL_0.get(), landOn(ModBlocks.STONEBLOCK_LVL_1, 5.0F));
        assertSame(ModBlocks.STONEBLOCK_LVL_0.get(), landOn(ModBlocks.STONEBLOCK_LVL_1, 9.9F));
        assertSame(ModBlocks.STONEBLOCK_LVL_2.get(), landOn(ModBlocks.STONEBLOCK_LVL_2, 14.9F));
        assertSame(ModBlocks.STONEBLOCK_LVL_1.get(), landOn(ModBlocks.STONEBLOCK_LVL_2, 15.0F));
        assertSame(ModBlocks.STONEBLOCK_LVL_0.get(), landOn(ModBlocks.STONEBLOCK_LVL_2, 25.0F));
        assertSame(Blocks.field_150350_a, landOn(ModBlocks.STONEBLOCK_LVL_2, 30.0F));
    }

    /** Places the block item from the main hand on top of stone; gives the block left there. */
    private static Block placeOnStone(RegistryObject<Item> item, ItemStack offHand) {
        ServerWorld world = worldWith(ModBlocks.STONEBLOCK_LVL_0.get());
        PlayerEntity player = player(world, new ItemStack(item.get()));
        player.func_184611_a(Hand.OFF_HAND, offHand);
        assertTrue(GameActions.place(world, player, Hand.MAIN_HAND, POS, Direction.UP));
        return blockAt(world, POS.func_177984_a());
    }

    @Test
    void placingNaturalGraniteLeavesTheCraftedBlock() {
        // The granite item places GRANITE_LVL_3, as the debug pickaxe case below shows, and that
        // block then turns into GRANITE_BLOCK; the direct call with a null placer checks the same
        // swap.
        RegistryObject<Item> granite = item("granite");
        assertSame(ModBlocks.GRANITE_BLOCK.get(), placeOnStone(granite, ItemStack.field_190927_a));
        // A placement with no placer, as a dispenser's, leaves the crafted block too.
        ServerWorld world = worldWith(ModBlocks.GRANITE_LVL_3.get());
        ModBlocks.GRANITE_LVL_3.get().func_180633_a(world, POS, world.func_180495_p(POS), null, ItemStack.field_190927_a);
        assertSame(ModBlocks.GRANITE_BLOCK.get(), blockAt(world, POS));
        world = worldWith(ModBlocks.DIORITE_LVL_3.get());
        ModBlocks.DIORITE_LVL_3.get().func_180633_a(world, POS, world.func_180495_p(POS), null, ItemStack.field_190927_a);
        assertSame(ModBlocks.DIORITE_BLOCK.get(), blockAt(world, POS));
    }

    @Test
    void debugPickaxeInTheOffHandKeepsThePlacedNaturalStone() {
        ItemStack debug = new ItemStack(ModItems.DEBUG_PICKAXE.get());
        assertSame(ModBlocks.GRANITE_LVL_3.get(), placeOnStone(item("granite"), debug));
        assertSame(ModBlocks.DIORITE_LVL_3.get(), placeOnStone(item("diorite"), debug));
        assertSame(ModBlocks.ANDESITE_LVL_3.get(), placeOnStone(item("andesite"), debug));
        // With an empty off hand the swap happens again, also for the item named
        // andesite_natural_lvl_3, which ends as ANDESITE_BLOCK.
        assertSame(ModBlocks.DIORITE_BLOCK.get(), placeOnStone(item("diorite"), ItemStack.field_190927_a));
        assertSame(ModBlocks.ANDESITE_BLOCK.get(), placeOnStone(item("andesite_natural_lvl_3"), ItemStack.field_190927_a));
    }

    private static RegistryObject<Item> item(String name) {
        // Finds the registered item whose id's func_110623_a equals the name; findFirst().get()
        // throws NoSuchElementException when none matches, which fails the test.
        return ModItems.ITEMS.getEntries().stream().filter(e -> e.getId().func_110623_a().equals(name)).findFirst().get();
    }

    private static ServerWorld wetPeat() {
        ServerWorld world = worldWith(ModBlocks.PEAT_BLOCK_WET.get());
        world.func_175656_a(POS.func_177977_b(), ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P());
        return world;
    }

    /**
     * Returns the first tick on which POS holds PEAT_BLOCK, or -1 if max ticks pass without it;
     * the world keeps its state, so calls on one world carry on where the last one stopped.
     */
    private static int ticksToDry(ServerWorld world, int max) {
        for (int tick = 1; tick <= max; tick++) {
            GameActions.randomTick(world, POS);
            if (blockAt(world, POS) == ModBlocks.PEAT_BLOCK.get()) {
                return tick;
            }
        }
        return -1;
    }

    @Test
    void wetPeatDriesIntoAPeatBlock() {
        assertTrue(ticksToDry(wetPeat(), 1500) > 0);
    }

    @Test
    void waterTwoBlocksAwayOrDarknessKeepsPeatWet() {
        ServerWorld world = wetPeat();
        // Water two blocks east keeps the peat wet for 1600 ticks, more than the 1500 that were
        // enough to dry it in the test above.
        world.func_175656_a(POS.func_177967_a(Direction.EAST, 2), Blocks.field_150355_j.func_176223_P());
        assertEquals(-1, ticksToDry(world, 1600));

        world = wetPeat();
        // Light 7 on the block above does the same.
        world.setLight(POS.func_177984_a(), 7);
        assertEquals(-1, ticksToDry(world, 1600));

        // Water resets the count, so a dry spell starts over.
        world = wetPeat();
        assertEquals(-1, ticksToDry(world, 700));
        world.func_175656_a(POS.func_177967_a(Direction.UP, 2), Blocks.field_150355_j.func_176223_P());
        ticksToDry(world, 1);
        world.func_175656_a(POS.func_177967_a(Direction.UP, 2), Blocks.field_150350_a.func_176223_P());
        // After the reset the peat neither dries within 700 ticks nor lasts 60 more, so it needs
        // more than 700 fresh dry ticks and dries by 760. Had the 700 ticks before the water
        // counted, it would already have dried during the second run.
        assertTrue(ticksToDry(world, 700) == -1 && ticksToDry(world, 60) > 0);

        // Water by another wet peat block resets that block's count alone.
        world = wetPeat();
        BlockPos wet = new BlockPos(10, 64, 0);
        world.func_175656_a(wet, ModBlocks.PEAT_BLOCK_WET.get().func_176223_P());
        world.func_175656_a(wet.func_177967_a(Direction.EAST, 2), Blocks.field_150355_j.func_176223_P());
        // Both peat blocks tick in turn for 800 rounds; the one at POS dries even though the other
        // one keeps seeing water.
        for (int tick = 0; tick < 800; tick++) {
            GameActions.randomTick(world, POS);
            GameActions.randomTick(world, wet);
        }
        assertSame(ModBlocks.PEAT_BLOCK.get(), blockAt(world, POS));
    }

    @Test
    void mushroomsLilyPadsAndSugarCaneGrowOnPeat() {
        Block peat = ModBlocks.PEAT_BLOCK_WET.get();
        AbstractBlock.Properties plant = AbstractBlock.Properties.func_200945_a(Material.field_151578_c);
        for (Block block : new Block[]{new MushroomBlock(plant), new LilyPadBlock(plant), new SugarCaneBlock(plant)}) {
            // Each plant is built on Material.field_151578_c only so that it can serve as an
            // IPlantable; canSustainPlant is asked about the up face of a default-state wet peat
            // in a new World.
            assertTrue(peat.canSustainPlant(peat.func_176223_P(), new World(false), POS, Direction.UP, (net.minecraftforge.common.IPlantable) block));
        }
    }

    @Test
    void constructionWasteCompressesAfterEnoughRandomTicks() {
        ServerWorld world = worldWith(ModBlocks.CONSTRUCT_WASTE.get());
        int ticks = 0;
        // The loop ticks until the block changes or COMPRESSING_TIME ticks have run, so
        // compression must come within that many ticks.
        while (blockAt(world, POS) == ModBlocks.CONSTRUCT_WASTE.get() && ticks < Construct_Waste.COMPRESSING_TIME) {
            GameActions.randomTick(world, POS);
            ticks++;
        }
        assertSame(ModBlocks.CONSTRUCT_WASTE_COMPRESSED.get(), blockAt(world, POS));

        // Each waste block counts its own ticks.
        world = worldWith(ModBlocks.CONSTRUCT_WASTE.get());
        world.func_175656_a(POS.func_177974_f(), ModBlocks.CONSTRUCT_WASTE.get().func_176223_P());
        // POS gets COMPRESSING_TIME - 1 ticks and its neighbour a single one; the neighbour stays
        // waste while one more tick finishes POS, which shows that POS's ticks never reach the
        // neighbour.
        for (int tick = 1; tick < Construct_Waste.COMPRESSING_TIME; tick++) {
            GameActions.randomTick(world, POS);
        }
        GameActions.randomTick(world, POS.func_177974_f());
        assertSame(ModBlocks.CONSTRUCT_WASTE.get(), blockAt(world, POS.func_177974_f()));
        GameActions.randomTick(world, POS);
        assertSame(ModBlocks.CONSTRUCT_WASTE_COMPRESSED.get(), blockAt(world, POS));
    }

    @Test
    void placingWasteOnTopOfWasteAddsALayerAndOnItsSideAnotherBlock() {
        ServerWorld world = worldWith(ModBlocks.CONSTRUCT_WASTE.get());
        PlayerEntity player = player(world, new ItemStack(item("construct_waste").get(), 3));
        assertTrue(GameActions.place(world, player, Hand.MAIN_HAND, POS, Direction.UP));
        // Placing on the top face raises field_176315_a of the existing block to 2 instead of
        // adding a new block; placing on its east face leaves it at 2 and starts a new block at 1
        // beside it.
        assertEquals(2, (int) world.func_180495_p(POS).func_177229_b(Construct_Waste.field_176315_a));
        assertTrue(GameActions.place(world, player, Hand.MAIN_HAND, POS, Direction.EAST));
        assertEquals(2, (int) world.func_180495_p(POS).func_177229_b(Construct_Waste.field_176315_a));
        assertEquals(1, (int) world.func_180495_p(POS.func_177974_f()).func_177229_b(Construct_Waste.field_176315_a));
    }

    @Test
    void looseBlocksFall() {
        for (RegistryObject<Block> loose : new RegistryObject[]{ModBlocks.LOOSE_COBBLESTONE, ModBlocks.LOOSE_GRANITE_BLOCK,
                ModBlocks.LOOSE_DIORITE_BLOCK, ModBlocks.LOOSE_ANDESITE_BLOCK, ModBlocks.LOOSE_QUARTZ_BLOCK, ModBlocks.LOOSE_DIRT}) {
            // Each loose block must be a FallingBlock; the id in the message names the one that is
            // not.
            assertTrue(loose.get() instanceof FallingBlock, loose.getId().toString());
        }
        ServerWorld world = worldWith(ModBlocks.STONEBLOCK_LVL_0.get());
        // Stone at (1, 60, 0) gives the loose dirt a floor to land on.
        world.func_175656_a(new BlockPos(1, 60, 0), ModBlocks.STONEBLOCK_LVL_0.get().func_176223_P());
        PlayerEntity player = player(world, new ItemStack(item("loose_dirt").get()));
        assertTrue(GameActions.place(world, player, Hand.MAIN_HAND, POS, Direction.EAST));
        // The dirt, placed against the east face of POS, must not stay there but must come to rest
        // at (1, 61, 0), on that floor.
        assertFalse(blockAt(world, POS.func_177974_f()) == ModBlocks.LOOSE_DIRT.get());
        assertSame(ModBlocks.LOOSE_DIRT.get(), blockAt(world, new BlockPos(1, 61, 0)));
    }
}
