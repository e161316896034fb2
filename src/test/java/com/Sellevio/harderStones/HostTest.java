/*
 * Base for the host-driven tests: it loads the mod before the tests of each subclass and offers
 * helpers that make a player, make a world with one block at POS, read a block and count dropped
 * items. Subclasses share POS so placed blocks, spawned items and players line up in the same
 * column.
 */
package com.Sellevio.harderStones;

import org.junit.jupiter.api.BeforeAll;

import net.minecraft.block.Block;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

/** Loads the mod once through the host, as Forge would; the tests then drive it with game actions. */
abstract class HostTest {
    /**
     * The column every test works in; blocks go at y 64, and players and items are spawned just
     * above it.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);

    /**
     * Being static in the base class, this runs once before the tests of each subclass, so every
     * test sees registered content.
     */
    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load();
    }

    static PlayerEntity player(World world, ItemStack mainHand) {
        PlayerEntity player = new PlayerEntity(world);
        // Puts the player at the block centre one level above POS, standing on whatever block a
        // test placed there.
        player.func_70107_b(0.5D, 65.0D, 0.5D);
        player.func_184611_a(Hand.MAIN_HAND, mainHand);
        return player;
    }

    static ServerWorld worldWith(Block block) {
        ServerWorld world = new ServerWorld();
        world.func_175656_a(POS, block.func_176223_P());
        return world;
    }

    static Block blockAt(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c();
    }

    /** How many of the item lie in the world as item entities. */
    static int dropped(World world, Item item) {
        // Sums stack sizes over all item entities of the item, so stacks of 3 and 4 count as 7,
        // and no match gives 0.
        return world.getEntities().stream()
                .filter(e -> e instanceof ItemEntity && ((ItemEntity) e).func_92059_d().func_77973_b() == item)
                .mapToInt(e -> ((ItemEntity) e).func_92059_d().func_190916_E()).sum();
    }
}
