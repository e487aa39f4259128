package app.headeradapter;

/**
 * Binds one item of type T at a position into a view of type F.
 */
public abstract class ItemBinder<T,F> {
    public abstract void bind(int viewType, T data, int position, F view);
}
