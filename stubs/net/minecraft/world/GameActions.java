// Stand-in for Minecraft 1.16.5 (not the real game): the game actions the mod reacts to, each calling the mod's hooks as the game does.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FallingBlock;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.item.ItemExpireEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public final class GameActions {
    private GameActions() {
    }

    /** The block goes; it is harvested unless the player is in creative mode, or it needs the right tool and the held one is too weak. */
    public static void breakBlock(World world, PlayerEntity player, BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        if (state.func_196958_f()) {
            return;
        }
        Block block = state.func_177230_c();
        ItemStack held = player.func_184614_ca();
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        if (player.func_184812_l_()) {
            return;
        }
        ToolType tool = block.getHarvestTool(state);
        if (state.func_235783_q_() && tool != null
                && held.func_77973_b().getHarvestLevel(held, tool, player, state) < block.getHarvestLevel(state)) {
            return;
        }
        block.func_180657_a(world, player, pos, state, null, held.func_77946_l());
    }

    public static void explode(World world, Explosion explosion) {
        for (BlockPos pos : new ArrayList<>(explosion.func_180343_e())) {
            BlockState state = world.func_180495_p(pos);
            if (!state.func_196958_f()) {
                state.func_177230_c().onBlockExploded(state, world, pos, explosion);
            }
        }
    }

    public static void land(World world, BlockPos pos, Entity entity, float fallDistance) {
        world.func_180495_p(pos).func_177230_c().func_180658_a(world, pos, entity, fallDistance);
    }

    /** Places the held block item against a face of the clicked block; false where nothing could be placed. */
    public static boolean place(World world, PlayerEntity player, Hand hand, BlockPos clicked, Direction face) {
        ItemStack stack = player.func_184586_b(hand);
        if (!(stack.func_77973_b() instanceof BlockItem)) {
            return false;
        }
        BlockItemUseContext context = new BlockItemUseContext(world, player, hand, stack, clicked, face);
        BlockPos pos = context.func_195995_a();
        BlockState there = world.func_180495_p(pos);
        if (!context.func_196012_c() && !there.func_177230_c().func_196253_a(there, context)) {
            return false;
        }
        BlockState state = ((BlockItem) stack.func_77973_b()).func_179223_d().func_196258_a(context);
        if (state == null) {
            return false;
        }
        world.func_180501_a(pos, state, 11);
        state.func_177230_c().func_180633_a(world, pos, state, player, stack);
        if (!player.func_184812_l_()) {
            stack.func_190918_g(1);
        }
        // The falling block's tick runs at once here, so the block can fall within this call. In
        // Minecraft, placing a falling block only schedules that tick for a few game ticks later.
        if (state.func_177230_c() instanceof FallingBlock && world instanceof ServerWorld) {
            ((FallingBlock) state.func_177230_c()).func_225534_a_(state, (ServerWorld) world, pos, world.field_73012_v);
        }
        return true;
    }

    public static void randomTick(ServerWorld world, BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        if (state.func_177230_c().func_149653_t(state)) {
            state.func_177230_c().func_225542_b_(state, world, pos, world.field_73012_v);
        }
    }

    /** An item entity's life ends: it goes unless a listener cancels. */
    public static void expire(ItemEntity item) {
        // When a listener cancels, Minecraft adds the event's extra life to the item's lifespan.
        // Here a cancelled expiry only leaves the entity in place.
        if (!MinecraftForge.EVENT_BUS.post(new ItemExpireEvent(item, 6000))) {
            item.func_70106_y();
        }
    }

    public static ItemEntity toss(PlayerEntity player, ItemStack stack) {
        ItemEntity item = new ItemEntity(player.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_() + 1.3D, player.func_226281_cx_(), stack);
        if (MinecraftForge.EVENT_BUS.post(new ItemTossEvent(item, player))) {
            return null;
        }
        player.field_70170_p.func_217376_c(item);
        return item;
    }

    public static void login(PlayerEntity player) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /** The player touches the item entity; what is left of its stack goes into the inventory. */
    public static void pickup(PlayerEntity player, ItemEntity item) {
        if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, item))) {
            return;
        }
        player.field_71071_by.func_70441_a(item.func_92059_d());
        if (item.func_92059_d().func_190926_b()) {
            item.func_70106_y();
        }
    }

    public static void tick(PlayerEntity player) {
        List<ItemStack> inventory = player.field_71071_by.field_70462_a;
        for (int slot = 0; slot < inventory.size(); slot++) {
            ItemStack stack = inventory.get(slot);
            if (!stack.func_190926_b()) {
                stack.func_77973_b().func_77663_a(stack, player.field_70170_p, player, slot, slot == player.field_71071_by.field_70461_c);
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
    }

    /** The held item is used; the stack it hands back goes into the hand that was used. */
    public static ActionResult<ItemStack> use(PlayerEntity player, Hand hand) {
        ActionResult<ItemStack> result = player.func_184586_b(hand).func_77973_b().func_77659_a(player.field_70170_p, player, hand);
        player.func_184611_a(hand, result.func_188398_b());
        return result;
    }

    /** The result is made; each ingredient leaves its container item in the grid. */
    public static List<ItemStack> craft(PlayerEntity player, ItemStack result, ItemStack... ingredients) {
        result.func_77973_b().func_77622_d(result, player.field_70170_p, player);
        List<ItemStack> remainders = new ArrayList<>();
        for (ItemStack ingredient : ingredients) {
            remainders.add(ForgeHooks.getContainerItem(ingredient));
        }
        return remainders;
    }

    public static boolean hit(LivingEntity attacker, LivingEntity target) {
        ItemStack weapon = attacker.func_184614_ca();
        return weapon.func_77973_b().func_77644_a(weapon, target, attacker);
    }

    public static int burnTime(ItemStack fuel) {
        return ForgeHooks.getBurnTime(fuel, null);
    }

    public static List<String> tooltip(ItemStack stack, World world) {
        List<ITextComponent> lines = new ArrayList<>();
        stack.func_77973_b().func_77624_a(stack, world, lines, ITooltipFlag.TooltipFlags.NORMAL);
        List<String> texts = new ArrayList<>();
        for (ITextComponent line : lines) {
            texts.add(line.getString());
        }
        return texts;
    }
}
