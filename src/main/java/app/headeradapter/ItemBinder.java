package app.headeradapter;

/**
 * Receives an action on the item of type T at a position, with the action code and the row's
 * view holder.
 */
public abstract class ItemBinder<T> {
    public abstract void bind(int position, T item, int action, Object holder);
}
