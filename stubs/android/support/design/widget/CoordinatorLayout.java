/*
 * Stand-in for the support library's CoordinatorLayout (AndroidX builds rename it with Jetifier,
 * which this Maven build has not): SmartRefresh v2's kernel checks its content against this name.
 * No view of the app is one, so the check finds none.
 */
package android.support.design.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
