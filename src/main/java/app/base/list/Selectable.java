/*
 * Selection state that BaseListAdapter reads and sets for select-all handling.
 */
package app.base.list;

public interface Selectable {
    boolean isSelected();
    void setSelected(boolean selected);
}
