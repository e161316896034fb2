// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace;
    private final String path;

    /**
     * Nothing checks the characters here, unlike Minecraft, which throws ResourceLocationException
     * for a namespace or path with characters it does not allow.
     */
    public ResourceLocation(String resourceName) {
        int colon = resourceName.indexOf(':');
        this.namespace = colon >= 0 ? resourceName.substring(0, colon) : "minecraft";
        this.path = colon >= 0 ? resourceName.substring(colon + 1) : resourceName;
    }

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public String func_110624_b() {
        return namespace;
    }

    public String func_110623_a() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && other.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public int compareTo(ResourceLocation other) {
        return toString().compareTo(other.toString());
    }
}
