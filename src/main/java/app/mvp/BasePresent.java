package app.mvp;

/**
 * Presenter base: holds the view it works for between attachV and detachV.
 */
public class BasePresent<V> {
    private V v;

    public void attachV(V view) {
        v = view;
    }

    public void detachV() {
        v = null;
    }

    public V getV() {
        return v;
    }
}
