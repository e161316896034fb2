// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.block;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.Property;

/** A block with its property values; equal when both are. */
public class BlockState {
    /**
     * Each change builds a new state that is compared by value, where the game keeps one shared
     * state per combination and compares by identity.
     */
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public Block func_177230_c() {
        return block;
    }

    /** Whether the block drops only for the right tool. */
    public boolean func_235783_q_() {
        return block.field_235684_aB_.requiresTool;
    }

    public boolean func_196958_f() {
        return block == Blocks.field_150350_a;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("No property " + property.func_177701_a() + " on " + block);
        }
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
        if (property instanceof IntegerProperty && !((IntegerProperty) property).allows((Integer) value)) {
            throw new IllegalArgumentException("Value " + value + " not allowed for " + property.func_177701_a());
        }
        // A property the block does not have is simply added; the game throws for it.
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockState && ((BlockState) other).block == block && ((BlockState) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + values.hashCode();
    }

    @Override
    public String toString() {
        return "Block{" + block.getRegistryName() + "}" + (values.isEmpty() ? "" : values.toString());
    }
}
