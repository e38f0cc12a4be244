/*
 * Receives BaseListAdapter select-all results: onChanged for all selected, onInvalidated
 * otherwise.
 */
package app.base.list;

public interface DataObserver {
    void onChanged();
    void onInvalidated();
}
