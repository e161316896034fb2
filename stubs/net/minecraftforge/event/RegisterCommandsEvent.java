// Stand-in for Forge 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

/** Fired when the server's commands are set up; this stand-in has no command dispatcher. */
public class RegisterCommandsEvent extends Event {
}
