/*
 * Binds SecurityEndActivity's back image and Lottie view from a view tree and sends debounced
 * clicks on the back image to onViewClicked. unbind clears those fields and the click listener,
 * and it can run only once per binding.
 */
package com.alvaza.cmanimlib.main.security;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.alvaza.cmanimlib.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SecurityEndActivity_ViewBinding implements Unbinder {
    public SecurityEndActivity target;

    public View imageBackView;

    @UiThread
    public SecurityEndActivity_ViewBinding(SecurityEndActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecurityEndActivity_ViewBinding(final SecurityEndActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
        target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
        imageBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.lottieEnd = Utils.findRequiredViewAsType(source, R.id.lottie_end, "field 'lottieEnd'", LottieAnimationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecurityEndActivity target = this.target;
        // A second call throws here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageBack = null;
        target.lottieEnd = null;

        imageBackView.setOnClickListener(null);
        imageBackView = null;
    }
}
