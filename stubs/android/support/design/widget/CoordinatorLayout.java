// Stand-in for the support design library's CoordinatorLayout (android.support.design, not on
// the class path): SmartRefresh's kernel checks whether its content is one; the app's never is.
package android.support.design.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
