package app.bus;

/**
 * Base type for everything sent through EventBus; subscribe and post accept only this type and
 * its subtypes.
 */
public abstract class BusEvent {
    public abstract int getTag();
}
