// Stand-in for Forge 1.16.5 (not the real class): only what the harderstones sources and the host need.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        canceled = cancel;
    }

    /** The type argument a generic event is posted for, as RegistryEvent.Register has. */
    public Class<?> getGenericType() {
        return null;
    }
}
