/*
 * Looks up the views a BreathingActivity needs by resource id, stores them in its fields, and
 * sends clicks on the pause icon to its onViewClicked. The one-argument constructor searches the
 * activity's window decor view, while the two-argument one takes any root view. unbind undoes this
 * work and may run only once, because clearing target marks the binding as used up.
 */
package com.velmerex.solrovex.main.breath;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmerex.solrovex.R;

public class BreathingActivity_ViewBinding implements Unbinder {
    private BreathingActivity target;

    /**
     * Holds the pause view so that unbind can remove the click listener attached to it here.
     */
    private View view;

    @UiThread
    public BreathingActivity_ViewBinding(BreathingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BreathingActivity_ViewBinding(final BreathingActivity target, View source) {
        this.target = target;

        target.tvBreathingTime = Utils.findRequiredViewAsType(source, R.id.tv_breathing_time, "field 'tvBreathingTime'",
            TextView.class);
        target.ivBreathingShow = Utils.findRequiredViewAsType(source, R.id.iv_breathing_show, "field 'ivBreathingShow'",
            ImageView.class);
        target.tvBreathingStep = Utils.findRequiredViewAsType(source, R.id.tv_breathing_step, "field 'tvBreathingStep'",
            TextView.class);
        target.tvBreathingCountDown = Utils.findRequiredViewAsType(source, R.id.tv_breathing_count_down, "field 'tvBreathingCountDown'",
            TextView.class);
        // The pause view is both a field and a click source, so it is fetched untyped first, kept
        // in view for unbind, and then cast for the field.
        view = Utils.findRequiredView(source, R.id.iv_pause, "field 'ivPause' and method 'onViewClicked'");
        target.ivPause = Utils.castView(view, R.id.iv_pause, "field 'ivPause'", AppCompatImageView.class);
        // DebouncingOnClickListener drops repeat taps that come in quick succession, so a rapid
        // double tap on pause reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivBreathingBg = Utils.findRequiredViewAsType(source, R.id.iv_breathing_bg, "field 'ivBreathingBg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BreathingActivity target = this.target;
        // A second unbind finds target already null and fails here, before any view is touched
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBreathingTime = null;
        target.ivBreathingShow = null;
        target.tvBreathingStep = null;
        target.tvBreathingCountDown = null;
        target.ivPause = null;
        target.ivBreathingBg = null;

        view.setOnClickListener(null);
        view = null;
    }
}
