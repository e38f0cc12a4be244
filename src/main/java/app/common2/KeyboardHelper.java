/*
 * Shows or hides the soft keyboard for an Activity. The InputMethodManager is fetched once in the
 * constructor, and toggleKeyboard targets the currently focused view when there is one.
 */
package app.common2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardHelper {
    public final Activity activity;
    public InputMethodManager inputMethodManager = null;

    public KeyboardHelper(Activity activity) {
        this.activity = activity;
        inputMethodManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * With a focused view, the keyboard is shown or hidden for that view's window. With no focus
     * there is nothing to attach to, so it falls back to toggleSoftInput with a forced-show or
     * implicit-only hide flag.
     */
    public void toggleKeyboard(boolean show){
        View focusView = activity.getCurrentFocus();
        if (inputMethodManager == null) return;
        if (show) {
            if (focusView != null)
                inputMethodManager.showSoftInput(focusView, 0);
            else
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } else {
            if (focusView != null)
                inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            else
                inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        }
    }
}
