/*
 * Connects the begin button of a GuideActivity to its no-argument onViewClicked through a
 * debounced click listener; no fields are assigned. unbind removes that listener and may run only
 * once, throwing IllegalStateException on a repeat call.
 */
package com.velmerex.solrovex.main.guide.guide;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmerex.solrovex.R;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    private View view;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideActivity_ViewBinding(final GuideActivity target, View source) {
        this.target = target;

        // findRequiredView fails with an exception if the layout lacks btn_begin, rather than
        // returning null.
        view = Utils.findRequiredView(source, R.id.btn_begin, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before removing the listener makes any later unbind hit the check above.
        target = null;

        view.setOnClickListener(null);
        view = null;
    }
}
