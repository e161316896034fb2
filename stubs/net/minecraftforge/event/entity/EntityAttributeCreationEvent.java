// Stand-in for Forge 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraftforge.event.entity;

import net.minecraftforge.eventbus.api.Event;

/** Fired on the mod bus for mods to give their entity types attributes; this stand-in has no entity types. */
public class EntityAttributeCreationEvent extends Event {
}
