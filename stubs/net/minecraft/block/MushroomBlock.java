// Stand-in for Minecraft 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraft.block;

import net.minecraftforge.common.IPlantable;

public class MushroomBlock extends Block implements IPlantable {
    public MushroomBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
