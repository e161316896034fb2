// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76424_c = new Effect("speed");
    public static final Effect field_76421_d = new Effect("slowness");
    public static final Effect field_76431_k = new Effect("nausea");
    public static final Effect field_76429_m = new Effect("resistance");
    public static final Effect field_76439_r = new Effect("night_vision");
    public static final Effect field_76437_t = new Effect("weakness");
    public static final Effect field_76436_u = new Effect("poison");
    public static final Effect field_82731_v = new Effect("wither");
    public static final Effect field_188423_x = new Effect("glowing");
    public static final Effect field_220309_E = new Effect("bad_omen");
}
