/*
 * Declares the mod's blocks as lazily built entries in two deferred block registers, one under the
 * mod's own namespace and one under the vanilla namespace, and gives each block a block item of
 * the same name. Every constant is a static field whose initializer calls registerBlock or
 * registerVanillaBlock, which hands the block supplier to a register and then queues a BlockItem
 * supplier in ModItems.ITEMS. No block is constructed while the class loads; the suppliers run
 * only after register has attached both block registers to the event bus and Forge fires its
 * registry events. Most families come in numbered levels, where level 0 is a plain Block, each
 * higher level is built by its own custom class, and the float passed to func_200943_b never drops
 * as the level rises.
 */
package com.Sellevio.harderStones.block;

import com.Sellevio.harderStones.block.custom.LooseDirtBlock;
import com.Sellevio.harderStones.block.custom.PeatBlock;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Andesite_1_0;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Andesite_2_1;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Andesite_3_2;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Arccopper_Dirt_Replace;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Arccopper_Replace;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Diamond_Replacment;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Diorite_1_0;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Diorite_2_1;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Diorite_3_2;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Granite_1_0;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Granite_2_1;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Granite_3_2;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Peat_1_0;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Peat_2_1;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Quartz_1_0;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Quartz_2_1;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Quartz_3_2;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Quartz_Crystal_Replace;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Replace1_0;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Replace1_0_Coal;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Replace1_0_Dirty;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Replace1_0_Iron;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Replace2_1;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Replace2_1_Coal;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Replace2_1_Dirty;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Replace2_1_Iron;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Replace3_2;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Replace4_3;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Replace5_4;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Replace6_5;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Replace_1_0_Gold;
import com.Sellevio.harderStones.block.custom.replaceBlocksClasses.Replace_2_1_Gold;
import com.Sellevio.harderStones.block.custom.wasteBlocks.Construct_Waste;
import com.Sellevio.harderStones.item.ModItemGroup;
import com.Sellevio.harderStones.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.FallingBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A holder of static fields and helpers only. Java initializes its static fields in the order they
 * are written, so the registers must stay declared above every RegistryObject field; moved below
 * them, BLOCKS would still be null when registerBlock runs during class initialization, and that
 * would throw a NullPointerException.
 */
public class ModBlocks {
    /**
     * Register for blocks whose ids live under "harderstones"; registerBlock fills it and register
     * attaches it to the event bus.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "harderstones");
    /**
     * Register under the "minecraft" namespace, so names given to it such as "granite" or
     * "iron_ore" give the same ids as vanilla blocks, and Forge treats these entries as overrides
     * of the vanilla blocks with those ids rather than as new blocks.
     */
    public static final DeferredRegister<Block> VANILLA_BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "minecraft");
        public static final DeferredRegister<Block> TESTBLOCK =
        DeferredRegister.create(ForgeRegistries.BLOCKS, "example");


 //Stoneblock replacements___________________________________________________________________________________
        public static final RegistryObject<Block> STONEBLOCK_LVL_0 = registerBlock("stoneblock_lvl_0",
                () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                        .func_200943_b(1.0f)));

        /**
         * Stone levels 1 to 6 each use a different custom class, while level 0 above is a plain
         * Block. The float goes 1.0, 2.0, 4.0, 5.0, 6.0, 7.0, 8.0 from level 0 to level 6, so the
         * step from level 1 to level 2 is 2.0 and every other step is 1.0. All stone levels keep
         * harvestLevel 0 with a pickaxe, so the level changes the float and the class, not the
         * tool tier.
         */
        public static final RegistryObject<Block> STONEBLOCK_LVL_1 = registerBlock("stoneblock_lvl_1",
                () -> new Replace1_0(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                        .func_200943_b(2.0f)));

        public static final RegistryObject<Block> STONEBLOCK_LVL_2 = registerBlock("stoneblock_lvl_2",
                () -> new Replace2_1(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                        .func_200943_b(4.0f)));

        public static final RegistryObject<Block> STONEBLOCK_LVL_3 = registerBlock("stoneblock_lvl_3",
                () -> new Replace3_2(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                        .func_200943_b(5.0f)));

        public static final RegistryObject<Block> STONEBLOCK_LVL_4 = registerBlock("stoneblock_lvl_4",
                () -> new Replace4_3(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                        .func_200943_b(6.0f)));

        public static final RegistryObject<Block> STONEBLOCK_LVL_5 = registerBlock("stoneblock_lvl_5",
                () -> new Replace5_4(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                        .func_200943_b(7.0f)));

        public static final RegistryObject<Block> STONEBLOCK_LVL_6 = registerBlock("stoneblock_lvl_6",
                () -> new Replace6_5(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                        .func_200943_b(8.0f)));
//Stoneblock replacements with dirt material___________________________________________________
    public static final RegistryObject<Block> STONEBLOCK_LVL_0_DIRTY = registerBlock("stoneblock_lvl_0_dirty",
            () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)
                    .harvestLevel(0).harvestTool(ToolType.SHOVEL)
                    .func_200943_b(3.0f)));

    /**
     * The dirty variants switch to Material.field_151578_c and a shovel, and at each level they
     * pass a larger float than plain stone: level 1 gives 4.0 against 2.0, and level 2 gives 5.0
     * against 4.0. This family only has levels 0 to 2.
     */
    public static final RegistryObject<Block> STONEBLOCK_LVL_1_DIRTY = registerBlock("stoneblock_lvl_1_dirty",
            () -> new Replace1_0_Dirty(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)
                    .harvestLevel(0).harvestTool(ToolType.SHOVEL)
                    .func_200943_b(4.0f)));

    public static final RegistryObject<Block> STONEBLOCK_LVL_2_DIRTY = registerBlock("stoneblock_lvl_2_dirty",
            () -> new Replace2_1_Dirty(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)
                    .harvestLevel(0).harvestTool(ToolType.SHOVEL)
                    .func_200943_b(5.0f)));

//Quartz_________________________________________________________________________________________

    public static final RegistryObject<Block> QUARTZ_BLOCK = registerBlock("quartz_block",
            () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                    .func_200943_b(2.0f)));

        /**
         * Natural quartz is declared from the highest level down, 8.0 at level 3 to 5.0 at level
         * 0, one step per level. The plain quartz_block above passes 2.0, below every natural
         * level.
         */
        public static final RegistryObject<Block> QUARTZ_BLOCK_NATURAL_LVL_3 = registerBlock("quartz_block_natural_lvl_3",
                () -> new Quartz_3_2(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                        .func_200943_b(8.0f)));

        public static final RegistryObject<Block> QUARTZ_BLOCK_NATURAL_LVL_2 = registerBlock("quartz_block_natural_lvl_2",
                () -> new Quartz_2_1(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                        .func_200943_b(7.0f)));

        public static final RegistryObject<Block> QUARTZ_BLOCK_NATURAL_LVL_1 = registerBlock("quartz_block_natural_lvl_1",
                () -> new Quartz_1_0(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                        .func_200943_b(6.0f)));

        public static final RegistryObject<Block> QUARTZ_BLOCK_NATURAL_LVL_0 = registerBlock("quartz_block_natural_lvl_0",
                () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                        .func_200943_b(5.0f)));

//Granites_______________________________________________________________________________

    public static final RegistryObject<Block> GRANITE_NATURAL_LVL_0 = registerBlock("granite_natural_lvl_0",
            () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                    .func_200943_b(5.0f)));

    /**
     * Natural granite runs 5.0, 6.0, 7.0 and 8.0 for levels 0 to 3, and each level above 0 has its
     * own class.
     */
    public static final RegistryObject<Block> GRANITE_NATURAL_LVL_1 = registerBlock("granite_natural_lvl_1",
            () -> new Granite_1_0(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                    .func_200943_b(6.0f)));

    public static final RegistryObject<Block> GRANITE_NATURAL_LVL_2 = registerBlock("granite_natural_lvl_2",
            () -> new Granite_2_1(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                    .func_200943_b(7.0f)));

    public static final RegistryObject<Block> GRANITE_NATURAL_LVL_3 = registerBlock("granite_natural_lvl_3",
            () -> new Granite_3_2(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                    .func_200943_b(8.0f)));

    /**
     * Takes over the vanilla "granite" id with the same class and the same properties as
     * GRANITE_NATURAL_LVL_3, so the vanilla id ends up matching the top natural granite level.
     */
    public static final RegistryObject<Block> GRANITE_LVL_3 = registerVanillaBlock("granite",
            () -> new Granite_3_2(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                    .func_200943_b(8.0f)));

    /**
     * Unlike the natural levels, granite_block asks for harvestLevel 1 but passes only 1.5, far
     * below the 5.0 to 8.0 of natural granite.
     */
    public static final RegistryObject<Block> GRANITE_BLOCK = registerBlock("granite_block",
            () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .harvestLevel(1).harvestTool(ToolType.PICKAXE)
                    .func_200943_b(1.5f)));


//Andesites___________________________________________________________________________
        public static final RegistryObject<Block> ANDESITE_NATURAL_LVL_0 = registerBlock("andesite_natural_lvl_0",
                () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                        .func_200943_b(4.5f)));

        /**
         * Andesite keeps the granite pattern but sits 0.5 lower at every level: 4.5 at level 0 up
         * to 7.5 at level 3.
         */
        public static final RegistryObject<Block> ANDESITE_NATURAL_LVL_1 = registerBlock("andesite_natural_lvl_1",
                () -> new Andesite_1_0(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                        .func_200943_b(5.5f)));

        public static final RegistryObject<Block> ANDESITE_NATURAL_LVL_2 = registerBlock("andesite_natural_lvl_2",
                () -> new Andesite_2_1(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                        .func_200943_b(6.5f)));

        public static final RegistryObject<Block> ANDESITE_NATURAL_LVL_3 = registerBlock("andesite_natural_lvl_3",
                () -> new Andesite_3_2(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                        .func_200943_b(7.5f)));

        /**
         * The vanilla "andesite" id gets the same class and the same 7.5 as
         * ANDESITE_NATURAL_LVL_3.
         */
        public static final RegistryObject<Block> ANDESITE_LVL_3 = registerVanillaBlock("andesite",
                () -> new Andesite_3_2(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                        .func_200943_b(7.5f)));

        /**
         * As with granite_block, this is harvestLevel 1 at 1.5, below every natural andesite
         * level.
         */
        public static final RegistryObject<Block> ANDESITE_BLOCK = registerBlock("andesite_block",
                () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(1).harvestTool(ToolType.PICKAXE)
                        .func_200943_b(1.5f)));
//Diorite__________________________________________________________________________________________________
    public static final RegistryObject<Block> DIORITE_NATURAL_LVL_0 = registerBlock("diorite_natural_lvl_0",
            () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                    .func_200943_b(4.0f)));

    /**
     * Diorite sits 1.0 below granite at every level: 4.0 at level 0 up to 7.0 at level 3.
     */
    public static final RegistryObject<Block> DIORITE_NATURAL_LVL_1 = registerBlock("diorite_natural_lvl_1",
            () -> new Diorite_1_0(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                    .func_200943_b(5.0f)));

    public static final RegistryObject<Block> DIORITE_NATURAL_LVL_2 = registerBlock("diorite_natural_lvl_2",
            () -> new Diorite_2_1(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                    .func_200943_b(6.0f)));

    public static final RegistryObject<Block> DIORITE_NATURAL_LVL_3 = registerBlock("diorite_natural_lvl_3",
            () -> new Diorite_3_2(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                    .func_200943_b(7.0f)));

    /**
     * The vanilla "diorite" id gets the same class and the same 7.0 as DIORITE_NATURAL_LVL_3.
     */
    public static final RegistryObject<Block> DIORITE_LVL_3 = registerVanillaBlock("diorite",
            () -> new Diorite_3_2(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                    .func_200943_b(7.0f)));

    /**
     * Plain diorite block, harvestLevel 1 at 1.5, matching granite_block and andesite_block.
     */
    public static final RegistryObject<Block> DIORITE_BLOCK = registerBlock("diorite_block",
            () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .harvestLevel(1).harvestTool(ToolType.PICKAXE)
                    .func_200943_b(1.5f)));

    //Quartz Natural Crystal_____________________________________________________________________________________________
public static final RegistryObject<Block> QUARTZ_BLOCK_NATURAL_CRYSTAL = registerBlock("quartz_block_natural_crystal",
        () -> new Quartz_Crystal_Replace(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                .func_200943_b(5.0f)));

//Arccopper______________________________________________________________________________
public static final RegistryObject<Block> ARCCOPPER_ORE_DIRT = registerBlock("arccopper_ore_dirt",
            () -> new Arccopper_Dirt_Replace(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .harvestLevel(1).harvestTool(ToolType.SHOVEL)
                    .func_235861_h_().func_200943_b(3.0f)));

        /**
         * The three arccopper entries all use harvestLevel 1, func_235861_h_ and
         * Material.field_151576_e, the dirt form included. The dirt form above uses a shovel at
         * 3.0, while this ore uses a pickaxe at 4.0.
         */
        public static final RegistryObject<Block> ARCCOPPER_ORE = registerBlock("arccopper_ore",
                () -> new Arccopper_Replace(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(1).harvestTool(ToolType.PICKAXE)
                        .func_235861_h_().func_200943_b(4.0f)));
/**
 * Plain Block at 5.0, the highest of the three arccopper entries, with no custom class.
 */
public static final RegistryObject<Block> ARCCOPPER_BLOCK = registerBlock("arccopper_block",
            () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .harvestLevel(1).harvestTool(ToolType.PICKAXE)
                    .func_235861_h_().func_200943_b(5.0f)));


//Iron____________________________________________________________________________________
        public static final RegistryObject<Block> IRON_ORE_LVL_0 = registerBlock("iron_ore_lvl_0",
                () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(1).harvestTool(ToolType.PICKAXE)
                        .func_235861_h_().func_200943_b(2.0f)));

        /**
         * Iron goes 2.0, 3.0 and 4.0 across levels 0 to 2, and only level 1 gets a custom class in
         * the mod namespace.
         */
        public static final RegistryObject<Block> IRON_ORE_LVL_1 = registerBlock("iron_ore_lvl_1",
                () -> new Replace1_0_Iron(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(1).harvestTool(ToolType.PICKAXE)
                        .func_235861_h_().func_200943_b(3.0f)));

        /**
         * There is no "iron_ore_lvl_2" id; the top iron level takes over vanilla "iron_ore"
         * through VANILLA_BLOCKS instead, so its item is also named "iron_ore".
         */
        public static final RegistryObject<Block> IRON_ORE_LVL_2 = registerVanillaBlock("iron_ore",
                () -> new Replace2_1_Iron(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(1).harvestTool(ToolType.PICKAXE)
                        .func_235861_h_().func_200943_b(4.0f)));

//Coal___________________________________________________________________________
public static final RegistryObject<Block> COAL_ORE_LVL_2 = registerVanillaBlock("coal_ore",
        () -> new Replace2_1_Coal(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                .harvestLevel(1).harvestTool(ToolType.PICKAXE)
                .func_235861_h_().func_200943_b(5.0f)));

        /**
         * Coal is declared top-down, with vanilla coal_ore as level 2 at 5.0 above, then level 1
         * at 4.0 and level 0 at 3.0, each 1.0 above the iron level with the same number.
         */
        public static final RegistryObject<Block> COAL_ORE_LVL_1 = registerBlock("coal_ore_lvl_1",
                () -> new Replace1_0_Coal(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(1).harvestTool(ToolType.PICKAXE)
                        .func_235861_h_().func_200943_b(4.0f)));

        public static final RegistryObject<Block> COAL_ORE_LVL_0 = registerBlock("coal_ore_lvl_0",
                () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(1).harvestTool(ToolType.PICKAXE)
                        .func_235861_h_().func_200943_b(3.0f)));


        //Diamond__________________________________________

        public static final RegistryObject<Block> DIAMOND_ORE_NATURAL = registerVanillaBlock("diamond_ore",
                () -> new Diamond_Replacment(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(2).harvestTool(ToolType.PICKAXE)
                        .func_235861_h_().func_200943_b(9.0f)));


//Gold____________________________________________________________________________
        public static final RegistryObject<Block> GOLD_ORE_LVL_0 = registerBlock("gold_ore_lvl_0",
                () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(1).harvestTool(ToolType.PICKAXE)
                        .func_235861_h_().func_200943_b(2.0f)));

        /**
         * Gold matches iron level for level: 2.0 at level 0, 3.0 here, and 4.0 at the top.
         */
        public static final RegistryObject<Block> GOLD_ORE_LVL_1 = registerBlock("gold_ore_lvl_1",
                () -> new Replace_1_0_Gold(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(1).harvestTool(ToolType.PICKAXE)
                        .func_235861_h_().func_200943_b(3.0f)));

        /**
         * As with iron, the top gold level has no id of its own in the mod namespace and takes
         * over vanilla "gold_ore".
         */
        public static final RegistryObject<Block> GOLD_ORE_LVL_2 = registerVanillaBlock("gold_ore",
                () -> new Replace_2_1_Gold(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(1).harvestTool(ToolType.PICKAXE)
                        .func_235861_h_().func_200943_b(4.0f)));


//Peat________________________________________________________________________________________________
    public static final RegistryObject<Block> PEAT_BLOCK_WET = registerBlock("peat_block_wet",
            () -> new PeatBlock(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)
                    .harvestLevel(0).harvestTool(ToolType.SHOVEL)
                    .func_235861_h_()
                    .func_200943_b(1.0f)));

    /**
     * The plain peat_block passes 0.5, half the 1.0 of PEAT_BLOCK_WET above, which uses the custom
     * PeatBlock class.
     */
    public static final RegistryObject<Block> PEAT_BLOCK = registerBlock("peat_block",
            () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)
                    .harvestLevel(0).harvestTool(ToolType.SHOVEL)
                    .func_235861_h_().func_200943_b(0.5f)));

        /**
         * Natural peat passes 2.0, 1.0 and 1.0 for levels 2, 1 and 0, so levels 0 and 1 share a
         * float and differ only in class: Peat_1_0 against a plain Block.
         */
        public static final RegistryObject<Block> PEAT_NATURAL_LVL_2 = registerBlock("peat_natural_lvl_2",
                () -> new Peat_2_1(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)
                        .harvestLevel(0).harvestTool(ToolType.SHOVEL)
                        .func_235861_h_().func_200943_b(2.0f)));

        /**
         * Level 1 keeps the same properties as level 0; only the class sets it apart.
         */
        public static final RegistryObject<Block> PEAT_NATURAL_LVL_1 = registerBlock("peat_natural_lvl_1",
                () -> new Peat_1_0(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)
                        .harvestLevel(0).harvestTool(ToolType.SHOVEL)
                        .func_235861_h_().func_200943_b(1.0f)));

        /**
         * Lowest peat level, a plain Block that needs no custom class.
         */
        public static final RegistryObject<Block> PEAT_NATURAL_LVL_0 = registerBlock("peat_natural_lvl_0",
                () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)
                        .harvestLevel(0).harvestTool(ToolType.SHOVEL)
                        .func_235861_h_().func_200943_b(1.0f)));


    //Loose Stone______________________________________________________________________________________________________

        public static final RegistryObject<Block> LOOSE_COBBLESTONE = registerBlock("loose_cobblestone",
                () -> new FallingBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                        .func_235861_h_().func_200948_a(2.0f,4.0f).func_200947_a(SoundType.field_185851_d)));

        /**
         * The only block in this class that sets no harvestTool, and unlike its neighbours it does
         * not call func_235861_h_. It uses the custom LooseDirtBlock class, while every other
         * loose block is a FallingBlock.
         */
        public static final RegistryObject<Block> LOOSE_DIRT = registerBlock("loose_dirt",
                () -> new LooseDirtBlock(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)
                        .harvestLevel(0)
                        .func_200943_b(0.3f).func_200947_a(SoundType.field_185849_b)));

        /**
         * The loose cobblestone, granite, diorite, andesite and quartz entries are identical apart
         * from their names: a FallingBlock, the two floats 2.0 and 4.0 via func_200948_a, and
         * sound field_185851_d. Changing one of them leaves the others as they are.
         */
        public static final RegistryObject<Block> LOOSE_GRANITE_BLOCK = registerBlock("loose_granite_block",
                () -> new FallingBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                        .func_235861_h_().func_200948_a(2.0f,4.0f).func_200947_a(SoundType.field_185851_d)));

        public static final RegistryObject<Block> LOOSE_DIORITE_BLOCK = registerBlock("loose_diorite_block",
                () -> new FallingBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                        .func_235861_h_().func_200948_a(2.0f,4.0f).func_200947_a(SoundType.field_185851_d)));

        public static final RegistryObject<Block> LOOSE_ANDESITE_BLOCK = registerBlock("loose_andesite_block",
                () -> new FallingBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                        .func_235861_h_().func_200948_a(2.0f,4.0f).func_200947_a(SoundType.field_185851_d)));

        /**
         * Last of the identical loose FallingBlock entries; its name is what separates it from the
         * granite, diorite and andesite ones.
         */
        public static final RegistryObject<Block> LOOSE_QUARTZ_BLOCK = registerBlock("loose_quartz_block",
                () -> new FallingBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                        .harvestLevel(0).harvestTool(ToolType.PICKAXE)
                        .func_235861_h_().func_200948_a(2.0f,4.0f).func_200947_a(SoundType.field_185851_d)));
//Construct Waste______________________________________________________________________________________________________
    public static final RegistryObject<Block> CONSTRUCT_WASTE_COMPRESSED = registerBlock("construct_waste_compressed",
            () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .harvestLevel(0).harvestTool(ToolType.SHOVEL)
                    .func_235861_h_().func_200943_b(1.0f)));

    /**
     * Both construct waste entries use a shovel at 1.0. The compressed form above is a plain Block
     * on Material.field_151576_e, while this one uses Material.field_151595_p and the custom
     * Construct_Waste class.
     */
    public static final RegistryObject<Block> CONSTRUCT_WASTE = registerBlock("construct_waste",
            () -> new Construct_Waste(AbstractBlock.Properties.func_200945_a(Material.field_151595_p)
                    .harvestLevel(0).harvestTool(ToolType.SHOVEL)
                    .func_235861_h_().func_200943_b(1.0f)));

    /**
     * This registers the block under "harderstones" and an item of the same name. Item names must
     * be unique across this method and registerVanillaBlock, because both put items into
     * ModItems.ITEMS. Reusing a vanilla-replacing name such as "granite" here would throw a
     * duplicate-registration error in that register, even though the two blocks go to different
     * registers.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        // The register stores only the name and supplier here; the block itself is built later,
        // during the block registry event, so calling get() on toReturn fails until then.
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // The item gets the same name as the block, so each block and its item share one id path.
        registerBlockItem(name, toReturn);
        // The returned RegistryObject becomes the public constant, and any code reading it must
        // wait until registration has run before calling get().
        return toReturn;
    }

    /**
     * Both register helpers use this, so every block from either register, vanilla overrides
     * included, gets a BlockItem in ModItemGroup.HARDERSTONES_GROUP.
     */
    private static <T extends Block> void registerBlockItem(String name, RegistryObject<T> block) {
        // block.get() is kept inside the supplier so it runs only when the item register builds
        // the item. Forge registers blocks before items, so the block exists by then; calling
        // get() directly here, during class initialization, would fail because the block is not
        // yet registered.
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(),
                new Item.Properties().func_200916_a(ModItemGroup.HARDERSTONES_GROUP)));
    }

    /**
     * Must be called with the mod event bus before the registry events fire; until then none of
     * the blocks in this class exists and every get() on the constants fails.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
        // This line is what makes the "minecraft"-namespace overrides take effect. Without it
        // those entries would never register, yet registerVanillaBlock would still have queued
        // their items, whose suppliers would then fail on block.get().
        VANILLA_BLOCKS.register(eventBus);
    }

    /**
     * Works like registerBlock but targets VANILLA_BLOCKS; each name passed here in this class is
     * an existing vanilla block id, such as "granite" or "diamond_ore".
     */
    private static <T extends Block> RegistryObject<T> registerVanillaBlock(String name, Supplier<T> block) {
        // Only the supplier is stored here, as in registerBlock; the overriding block is built
        // when the block registry event runs.
        RegistryObject<T> toReturn = VANILLA_BLOCKS.register(name, block);
        // The item shares the vanilla name, so it is queued in ModItems.ITEMS under that name
        // alongside the mod's own items.
        registerBlockItem(name, toReturn);
        return toReturn;
    }

}
