/*
 * Binds SplashActivity's mFlAd field to the fl_ad view and clears it again. The one-argument
 * constructor searches the window's decor view. unbind nulls the activity reference first, so a
 * second call throws IllegalStateException.
 */
package com.weather.app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.mFlAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'mFlAd'", FrameLayout.class);
    }

    @Override
    @CallSuper

    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling this first is what lets a repeated unbind detect that bindings are already
        // cleared.
        this.target = null;

        target.mFlAd = null;
    }
}
