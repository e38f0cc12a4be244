/*
 * Two int constants, 0 and 1, that tell apart a first and a second view type.
 */
package app.couplet;

public class ViewTypes {
    public static final int VIEW_TYPE_FIRST = 0;
    public static final int VIEW_TYPE_SECOND = 1;
}
