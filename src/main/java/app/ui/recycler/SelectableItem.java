/*
 * Item whose selected flag the adapter sets and reads in bulk.
 */
package app.ui.recycler;

public interface SelectableItem {
    void setSelected(boolean selected);
    boolean isSelected();
}
