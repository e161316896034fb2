package com.Sellevio.harderStones.block.custom;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.FallingBlock;

/**
 * Loose dirt, a falling block like the loose stones.
 */
public class LooseDirtBlock extends FallingBlock {
    public LooseDirtBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
