// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.client.gui.screen;

public class Screen {
    /** Whether shift is held; the host sets it. */
    public static boolean shiftDown;

    public static boolean func_231173_s_() {
        return shiftDown;
    }
}
