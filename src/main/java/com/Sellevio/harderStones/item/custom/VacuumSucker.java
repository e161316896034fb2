/*
 * Turns pickups of suckable items into a delayed drop of stone chunks. The Forge pickup handler
 * picks a hotbar sucker and charges it one durability. It then empties the picked-up stack and
 * adds its count to the player's batch total. Each later func_77663_a call on a sucker stack,
 * where field_72995_K is false, counts up for that stack. Once the count passes the level's
 * processing time, the stack drops total times processAmount chunks and removes the batch's
 * entries. Durability lives in the stack's NBT and must be set by func_77622_d before a sucker can
 * be chosen, and the player tick handler shows particles while a batch runs.
 */
package com.Sellevio.harderStones.item.custom;

import com.Sellevio.harderStones.item.ModItems;
import com.Sellevio.harderStones.util.HarderStonesTags;
import com.Sellevio.harderStones.util.ModSoundEvents;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "harderstones", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class VacuumSucker extends Item {

    /**
     * Used by the pickup ranking, the processing limits and the tooltip. setLvls and readShareTag
     * replace it for every stack of this item at once.
     */
    private VacuumSuckerLvls lvls;

    /**
     * Maps each constructed sucker item to the level it was built with. The tick writes that
     * level's ordinal into the stack, so later setLvls calls do not change what is written.
     */
    private static final Map<Item, VacuumSuckerLvls> itemVacuumSuckerLvlsMap = new HashMap<>();

    public VacuumSucker(VacuumSuckerLvls lvls, Properties properties) {
        super(properties);
        this.lvls = lvls;
        // Must come after the assignment above, because registerLevel stores the current lvls.
        registerLevel(this);
    }

    public void setLvls(VacuumSuckerLvls lvls) {
        this.lvls = lvls;
    }

    public VacuumSuckerLvls getLvls() {
        return lvls;
    }

    private void registerLevel(Item item) {
        itemVacuumSuckerLvlsMap.put(item, lvls);
    }

    // The players (by id, which the client side shares) with a running batch, the pickups of each
    // one's batch, and the ticks each sucker stack has counted for its player's batch.
    static final Set<UUID> processingOre = ConcurrentHashMap.newKeySet();
    static final Map<UUID, Integer> pickupItemsAmount = new HashMap<>();
    /**
     * Keyed by stack identity, not equality, so two equal sucker stacks keep separate counters.
     * This map belongs to the item instance, while the two above are static.
     */
    final Map<ItemStack, Integer> processOre = new IdentityHashMap<>();
    int getProcessOre = 100;
    static int vacuumSuckerLvl;
    static int availableItemSpace;

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
        if (!worldIn.field_72995_K) {
            // The batch belongs to the player, but every sucker stack getting this call for that
            // player counts. The first stack to pass its limit drops the chunks and ends the batch
            // for all of them.
            if (processingOre.contains(entityIn.func_110124_au())) {
                processOre.merge(stack, 1, Integer::sum);
                // Each stack counts its own calls while its player's batch runs. With IRON (80),
                // chunks drop on the 81st call.
                if (processOre.get(stack) > lvls.getProcessingTime()) {
                    // Example: DIAMOND (processAmount 5) with 30 items picked up gives 150. That
                    // is two full stacks of 64 and a remainder of 22.
                    int totalCountToDrop = pickupItemsAmount.get(entityIn.func_110124_au()) * lvls.getProcessAmount();
                    int fullStacks = totalCountToDrop / 64;
                    int remainingItems = totalCountToDrop % 64;

                    // Chunks spawn at the player's coordinates, in stacks of at most 64.
                    for (int i = 0; i < fullStacks; i++) {
                        ItemEntity entityItemStone = new ItemEntity(worldIn, entityIn.func_226277_ct_(), entityIn.func_226278_cu_(), entityIn.func_226281_cx_(), new ItemStack(ModItems.STONECHUNK.get(), 64));
                        worldIn.func_217376_c(entityItemStone);
                    }

                    if (remainingItems > 0) {
                        ItemEntity entityItemStone = new ItemEntity(worldIn, entityIn.func_226277_ct_(), entityIn.func_226278_cu_(), entityIn.func_226281_cx_(), new ItemStack(ModItems.STONECHUNK.get(), remainingItems));
                        worldIn.func_217376_c(entityItemStone);
                    }
                    // Clearing these ends the batch.
                    processOre.remove(stack);
                    processingOre.remove(entityIn.func_110124_au());
                    pickupItemsAmount.remove(entityIn.func_110124_au());
                }
            } else {
                // Outside a batch the counter is dropped, so a new batch always counts from zero.
                processOre.remove(stack);
            }
            // Runs on every call, batch or not. It keeps the stack's VacuumSuckerLevels tag equal
            // to the ordinal of the item's built-in level, which the tooltip and readShareTag look
            // for.
            if (!stack.func_190926_b() && stack.func_77973_b() instanceof VacuumSucker) {
                VacuumSuckerLvls level = itemVacuumSuckerLvlsMap.get(stack.func_77973_b());
                if (level != null) {
                    stack.func_196082_o().func_74768_a("VacuumSuckerLevels", level.ordinal());
                }
            }
        }
    }

    @SubscribeEvent
    public static void onItemPickedUp (EntityItemPickupEvent event) {
        PlayerEntity player = (PlayerEntity) event.getEntityLiving();

        // Acts only where field_72995_K is false, for a player, on items tagged SUCKABLE_ITEMS
        // that are not stone chunks. Because of that last check, chunks a batch drops are never
        // sucked up again.
        if(!(event.getEntityLiving().func_130014_f_().field_72995_K) && event.getEntityLiving() instanceof PlayerEntity
                && !(event.getItem().func_92059_d().func_77973_b() == ModItems.STONECHUNK.get())
                && event.getItem().func_92059_d().func_77973_b().func_206844_a(HarderStonesTags.Items.SUCKABLE_ITEMS)) {

            ItemStack selectedVacuumSucker = null;
            int highestLevel = -1;
            int lowestDurability = Integer.MAX_VALUE;

            // Only inventory slots 0 to 8 are searched.
            for (int i = 0; i < 9; i++) {
                ItemStack stack = player.field_71071_by.func_70301_a(i);
                if (stack != null && stack.func_77973_b() instanceof VacuumSucker) {
                    VacuumSucker vacuumSucker = (VacuumSucker) stack.func_77973_b();
                    VacuumSuckerLvls level = vacuumSucker.getLvls();

                    CompoundNBT nbt = stack.func_77978_p();
                    // A stack without a Durability tag counts as 0 and is skipped, so a sucker
                    // only works after func_77622_d has stored its durability.
                    int currentDurability = (nbt != null && nbt.func_74764_b("Durability")) ? nbt.func_74762_e("Durability") : 0;

                    if (currentDurability > 0) {
                        // The highest level wins, and among equal levels the one with the least
                        // durability left. Ties keep the earlier slot. Example: two IRON suckers
                        // at 50 and 120 pick the one at 50, while a BASIC at 1 loses to either.
                        if (level.ordinal() > highestLevel) {
                            highestLevel = level.ordinal();
                            lowestDurability = currentDurability;
                            selectedVacuumSucker = stack;
                        } else if (level.ordinal() == highestLevel) {
                            if (currentDurability < lowestDurability) {
                                lowestDurability = currentDurability;
                                selectedVacuumSucker = stack;
                            }
                        }
                    }
                }
            }

            // With no usable sucker the items go into the inventory and a running batch goes on.
            if (selectedVacuumSucker != null) {
                VacuumSucker vacuumSucker = (VacuumSucker) selectedVacuumSucker.func_77973_b();
                // Charges the chosen stack one point, then marks the player's batch as running and
                // adds the picked-up count to its total, so several pickups in one batch add up.
                vacuumSucker.decreaseDurability(selectedVacuumSucker, player, 1);
                processingOre.add(player.func_110124_au());
                ItemStack pickupItems = event.getItem().func_92059_d();
                pickupItemsAmount.merge(player.func_110124_au(), pickupItems.func_190916_E(), Integer::sum);

                player.field_70170_p.func_184133_a(null, player.func_233580_cy_(), SoundEvents.field_187638_cR, SoundCategory.PLAYERS, 0.6F, 0.4F);
                player.field_70170_p.func_184133_a(null, player.func_233580_cy_(), ModSoundEvents.VACUUM_SUCKER.get(), SoundCategory.PLAYERS, 2F, 0.8F);
                // A count of 0 means nothing from this entity enters the inventory. The items
                // survive only as the batch total.
                pickupItems.func_190920_e(0);
            }
        }
    }


    @Override
    public void readShareTag(ItemStack stack, @Nullable CompoundNBT nbt) {
        super.readShareTag(stack, nbt);
        // The stored ordinal indexes values() directly, so it must be 0 to 2. The result replaces
        // lvls for the whole item, not just this stack.
        if (nbt != null && nbt.func_74764_b("VacuumSuckerLevels")) {
            lvls = VacuumSuckerLvls.values()[nbt.func_74762_e("VacuumSuckerLevels")];
        }
    }

    @Override
    public void func_77622_d(ItemStack stack, World worldIn, PlayerEntity playerIn) {
        super.func_77622_d(stack, worldIn, playerIn);
        if (stack.func_77973_b() instanceof VacuumSucker) {
            CompoundNBT nbt = stack.func_196082_o();
            if (lvls != null) {
                // Sets the full durability of the current level, for example 200 for IRON. Without
                // this tag, the pickup handler skips the stack.
                nbt.func_74768_a("Durability", lvls.getDurability());
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        CompoundNBT nbt = stack.func_77978_p();
        // Nothing is added unless the stack carries VacuumSuckerLevels, which the tick writes. The
        // _shift lines show the level, stored Durability, processing time and amount; otherwise
        // one short line is shown.
        if (nbt != null && nbt.func_74764_b("VacuumSuckerLevels")) {
            if (Screen.func_231173_s_()) {
                tooltip.add(new TranslationTextComponent("tooltip.harderstones.vacuumsucker_shift"));
                // The name comes from this item's lvls field, not from the stack's tag.
                tooltip.add(new StringTextComponent(lvls.name()));
                tooltip.add(new TranslationTextComponent("tooltip.harderstones.vacuumsucker_shift1", nbt.func_74762_e("Durability")));
                tooltip.add(new TranslationTextComponent("tooltip.harderstones.vacuumsucker_shift2"));
                tooltip.add(new TranslationTextComponent("tooltip.harderstones.vacuumsucker_shift3", lvls.getProcessingTime()));
                tooltip.add(new TranslationTextComponent("tooltip.harderstones.vacuumsucker_shift4", lvls.getProcessAmount()));
            } else {
                tooltip.add(new TranslationTextComponent("tooltip.harderstones.vacuumsucker"));
            }
        }
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    public void decreaseDurability(ItemStack stack, PlayerEntity player, int durabilityDecrease) {
        CompoundNBT nbt = stack.func_196082_o();
        int currentDurability = nbt.func_74762_e("Durability");

        // Subtracts only while the value is positive. At 1 with a decrease of 1 it reaches 0, so
        // the block below also runs: it calls func_222118_a with 1 and the main-hand callback,
        // then pins the tag at 0. A larger decrease that goes negative is stored as 0 the same
        // way.
        if (currentDurability > 0) {
            currentDurability -= durabilityDecrease;
            nbt.func_74768_a("Durability", currentDurability);
        }
        if (currentDurability <= 0) {
            stack.func_222118_a(1, player, user -> user.func_213334_d(Hand.MAIN_HAND));
            nbt.func_74768_a("Durability", 0);
        }
    }

    @SubscribeEvent
    public static void clientTickEvent(TickEvent.PlayerTickEvent event) {
        PlayerEntity player = event.player;
        // The handler runs on every PlayerTickEvent it receives and does not check the event's
        // phase.
        if (processingOre.contains(player.func_110124_au())) {
            float chance = 0.35F;
            // A particle spawns when the roll exceeds 0.35, about 65% of player ticks. This
            // happens for each player while that player's batch runs.
            if (chance < player.field_70170_p.field_73012_v.nextFloat()) {
                // Offsets x and z by nextDouble values from the item's field_77697_d, each in 0 to
                // 1, and lifts y by 0.5.
                player.field_70170_p.func_195590_a(ParticleTypes.field_197601_L, true, player.func_226277_ct_() + field_77697_d.nextDouble(), player.func_226278_cu_() + 0.5, player.func_226281_cx_() + field_77697_d.nextDouble(), 0.1, 0.1, 0.1);
            }
        }
    }
}
