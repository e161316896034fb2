/*
 * Three sucker levels, each fixing how many chunks one picked-up item becomes, how many calls a
 * batch waits, and the starting durability.
 */
package com.Sellevio.harderStones.item.custom;

public enum VacuumSuckerLvls {
    /**
     * Arguments are processAmount, processingTime and durability. Declaration order matters,
     * because ordinals are stored in NBT and ranked when choosing a sucker.
     */
    BASIC(1,100, 5),
    IRON(2,80, 200),
    DIAMOND(5,50, 999);

    private final int processAmount;
    private final int processingTime;
    private final int durability;

    VacuumSuckerLvls(int processAmount ,int processingTime, int durability) {
        this.processAmount = processAmount;
        this.processingTime = processingTime;
        this.durability = durability;
    }

    public int getProcessAmount() {
        return processAmount;
    }

    public int getProcessingTime () {
        return processingTime;
    }

    public int getDurability() {
        return durability;
    }
}
