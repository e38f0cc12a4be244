/*
 * Butter Knife view binding for DataGenerateActivity. The constructor finds the info text, the
 * animation view and the ad container by id and assigns them to the activity's public fields.
 * unbind clears the three fields and allows only one call. After unbinding, the activity's null
 * checks on tvInfo and lottieView turn its callbacks into no-ops.
 */
package com.weather.app.main.share;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class DataGenerateActivity_ViewBinding implements Unbinder {
    public DataGenerateActivity target;

    @UiThread
    public DataGenerateActivity_ViewBinding(DataGenerateActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DataGenerateActivity_ViewBinding(DataGenerateActivity target, View source) {
        this.target = target;

        // A required lookup fails instead of storing null if the id is absent or the view has
        // another type.
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieView'", LottieAnimationView.class);
        target.flAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_ad_container, "field 'flAdContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataGenerateActivity target = this.target;
        // Throws on a repeated unbind, since target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting these fields to null is what makes the activity's tvInfo and lottieView guards
        // return early.
        target.tvInfo = null;
        target.lottieView = null;
        target.flAdContainer = null;
    }
}
