/*
 * Supplies an array of text labels to whoever displays them.
 */
package app.ui.base;

public interface LabelProvider {
    String[] getLabels();
}
