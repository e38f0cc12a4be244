/*
 * Binds a GuideSettingActivity's gender group and three text views by id. Clicks on the weight,
 * wake-up and sleep views and on the next button go to its onViewClicked(View), which tells them
 * apart by id. Each clickable view is kept in its own field so unbind can remove its listener.
 * unbind nulls the activity fields and listeners and throws IllegalStateException if called again.
 */
package com.velmerex.solrovex.main.guide.guide;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmerex.solrovex.R;

public class GuideSettingActivity_ViewBinding implements Unbinder {
    private GuideSettingActivity target;

    /**
     * view through view4 hold the weight, wake-up, sleep and next views, in that order; each is
     * the source of one listener.
     */
    private View view;

    private View view2;

    private View view3;

    private View view4;

    @UiThread
    public GuideSettingActivity_ViewBinding(GuideSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideSettingActivity_ViewBinding(final GuideSettingActivity target, View source) {
        this.target = target;

        target.rgpGenderChoose = Utils.findRequiredViewAsType(source, R.id.rgp_gender_choose, "field 'rgpGenderChoose'", RadioGroup.class);
        // These text views are both fields and click sources, so each is fetched untyped, kept,
        // and then cast.
        view = Utils.findRequiredView(source, R.id.tv_weight_input, "field 'tvWeightInput' and method 'onViewClicked'");
        target.tvWeightInput = Utils.castView(view, R.id.tv_weight_input, "field 'tvWeightInput'", TextView.class);
        // Debounced, so rapid repeat taps are dropped rather than each one opening a picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view2 = Utils.findRequiredView(source, R.id.tv_wakeup_time, "field 'tvWakeupTime' and method 'onViewClicked'");
        target.tvWakeupTime = Utils.castView(view2, R.id.tv_wakeup_time, "field 'tvWakeupTime'", TextView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view3 = Utils.findRequiredView(source, R.id.tv_sleep_time, "field 'tvSleepTime' and method 'onViewClicked'");
        target.tvSleepTime = Utils.castView(view3, R.id.tv_sleep_time, "field 'tvSleepTime'", TextView.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The next button has no field on the activity, so it is kept only here, for unbind.
        view4 = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeat unbind fail at the check above before any view is
        // touched.
        this.target = null;

        target.rgpGenderChoose = null;
        target.tvWeightInput = null;
        target.tvWakeupTime = null;
        target.tvSleepTime = null;

        view.setOnClickListener(null);
        view = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
    }
}
