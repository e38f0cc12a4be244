/*
 * A PopupWindow subclass that adds no fields or methods of its own.
 */
package app.weather.home;

import android.widget.PopupWindow;

public class SharePopupWindow extends PopupWindow {
}
