/*
 * Lets an adapter item report and change its own selection.
 */
package app.adapter2;

public interface Selectable {
    boolean isSelected();
    void setSelected(boolean selected);
}
