/*
 * Fills MainAdDialog's two bound view fields from the dialog's view hierarchy and clears them
 * again on unbind.
 */
package com.weather.app.main.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.app.R;
import com.weather.app.view.CardContainer;

public class MainAdDialog_ViewBinding implements Unbinder {
    public MainAdDialog target;

    @UiThread
    public MainAdDialog_ViewBinding(MainAdDialog target) {
        // Uses the window's decor view as the lookup root, so it only finds the views after the
        // dialog's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainAdDialog_ViewBinding(MainAdDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'mAdContainer'", CardContainer.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainAdDialog target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvClose = null;
        target.mAdContainer = null;
    }
}
