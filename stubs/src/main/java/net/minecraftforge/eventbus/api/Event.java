// Stand-in for Forge: the base of every event posted on a bus.
package net.minecraftforge.eventbus.api;

public class Event {
    private EventPriority phase;

    public EventPriority getPhase() {
        return phase;
    }

    public void setPhase(EventPriority phase) {
        this.phase = phase;
    }
}
