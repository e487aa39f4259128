/*
 * Lazily caches EventBus.InstanceHolder.instance in the static bus field, checking it twice around
 * a class lock.
 */
package app.bus;

public class BusProvider {
    public static EventBus bus;

    public static EventBus getBus() {
        if (bus == null) {
            synchronized (BusProvider.class) {
                if (bus == null) {
                    bus = EventBus.InstanceHolder.instance;
                }
            }
        }
        return bus;
    }
}
