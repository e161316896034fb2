// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.ITag;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    /** The item of each block, filled as block items are made. */
    public static final Map<Block, Item> field_179220_a = new HashMap<>();
    protected static final Random field_77697_d = new Random();
    private final int maxStackSize;
    private final int maxDamage;
    @Nullable
    private final ItemGroup group;
    @Nullable
    private final Food food;
    private final Map<ToolType, Integer> toolClasses;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.group = properties.group;
        this.food = properties.food;
        this.toolClasses = new HashMap<>(properties.toolClasses);
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    public int func_77639_j() {
        return maxStackSize;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public boolean func_77645_m() {
        return maxDamage > 0;
    }

    @Nullable
    public ItemGroup func_77640_w() {
        return group;
    }

    @Nullable
    public Food func_219967_s() {
        return food;
    }

    /** Forge: the tier's level for a tool type the item has, else -1. */
    public int getHarvestLevel(ItemStack stack, ToolType tool, @Nullable PlayerEntity player, @Nullable BlockState blockState) {
        return toolClasses.getOrDefault(tool, -1);
    }

    public boolean func_206844_a(ITag<Item> tag) {
        return tag.func_230235_a_(this);
    }

    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
    }

    /**
     * Always passes in this stub, food or not, unlike vanilla, where a food item starts being
     * eaten when the player can eat it.
     */
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        return ActionResult.func_226250_c_(playerIn.func_184586_b(handIn));
    }

    public void func_77622_d(ItemStack stack, World worldIn, PlayerEntity playerIn) {
    }

    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    }

    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    /** Forge: -1 leaves the furnace to vanilla's own fuel list, which has none of these. */
    public int getBurnTime(ItemStack itemStack, @Nullable IRecipeType<?> recipeType) {
        return -1;
    }

    /** Forge: the tag that arrives from the server replaces the stack's. */
    public void readShareTag(ItemStack stack, @Nullable CompoundNBT nbt) {
        stack.func_77982_d(nbt);
    }

    /**
     * Always empty in this stub, unlike Forge, which returns a stack of the item's crafting
     * remainder where one is set.
     */
    public ItemStack getContainerItem(ItemStack itemStack) {
        return ItemStack.field_190927_a;
    }

    public boolean hasContainerItem(ItemStack stack) {
        return false;
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    /** Forge: damageable items may be repaired. */
    public boolean isRepairable(ItemStack stack) {
        return func_77645_m();
    }

    @Override
    public String toString() {
        // Gives the full id with its namespace, or the text null when unregistered, unlike
        // vanilla, which gives only the id's path.
        return String.valueOf(getRegistryName());
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;
        private ItemGroup group;
        private Food food;
        private final Map<ToolType, Integer> toolClasses = new HashMap<>();

        public Properties func_221540_a(Food food) {
            this.food = food;
            return this;
        }

        public Properties func_200917_a(int maxStackSize) {
            if (this.maxDamage > 0) {
                throw new RuntimeException("A damageable item stacks to 1");
            }
            this.maxStackSize = maxStackSize;
            return this;
        }

        /** Sets the durability only where none was set, as tiered items do with their tier's uses. */
        public Properties func_200915_b(int maxDamage) {
            return this.maxDamage == 0 ? func_200918_c(maxDamage) : this;
        }

        public Properties func_200918_c(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }

        public Properties addToolType(ToolType type, int level) {
            toolClasses.put(type, level);
            return this;
        }
    }
}
