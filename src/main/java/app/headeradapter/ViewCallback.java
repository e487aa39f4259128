/*
 * Declares callbacks for a change of visibility and for being attached.
 */
package app.headeradapter;

public interface ViewCallback {
    void onVisibilityChanged(boolean visible);

    void onAttached();
}
