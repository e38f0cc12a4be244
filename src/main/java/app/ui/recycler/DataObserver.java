/*
 * Callbacks an adapter fires when selection becomes all or none.
 */
package app.ui.recycler;

public interface DataObserver {
    void onAllSelected();

    void onNoneSelected();
}
