// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;

public class IEventBus extends ArrayList<Object> {
    public void register(Object target) {
        add(target);
    }

    /**
     * Runs each registered Runnable; Forge's post takes an event and calls its listeners.
     */
    public void post() {
        stream().filter(Runnable.class::isInstance).forEach(target -> ((Runnable) target).run());
    }
}
