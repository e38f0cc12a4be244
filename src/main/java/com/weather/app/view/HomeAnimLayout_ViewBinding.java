/*
 * Fills HomeAnimLayout's two view fields by id from a source view and clears them again in unbind.
 * The one-argument constructor searches the layout itself.
 */
package com.weather.app.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HomeAnimLayout_ViewBinding implements Unbinder {
    public HomeAnimLayout target;

    @UiThread
    public HomeAnimLayout_ViewBinding(HomeAnimLayout target) {
        this(target, target);
    }

    @UiThread
    public HomeAnimLayout_ViewBinding(HomeAnimLayout target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type, naming the field in the
        // message.
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.lottieAnimationSkycon = Utils.findRequiredViewAsType(source, R.id.lottie_animation_skycon, "field 'lottieAnimationSkycon'", LottieAnimationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeAnimLayout target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBg = null;
        target.lottieAnimationSkycon = null;
    }
}
