/*
 * Receives callbacks when an adapter's items become all selected or not.
 */
package app.adapter2;

public interface SelectionObserver {
    void onAllSelected();

    void onAllDeselected();
}
