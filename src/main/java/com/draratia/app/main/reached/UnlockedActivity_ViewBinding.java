/*
 * Binds UnlockedActivity's views by id and wires the "got it" button's click to onViewClicked(),
 * then releases everything in unbind(). The one-argument constructor searches the activity's decor
 * view. The button view is kept separately so that its listener can be removed later.
 */
package com.draratia.app.main.reached;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.draratia.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UnlockedActivity_ViewBinding implements Unbinder {
    public UnlockedActivity target;

    /**
     * Held only so unbind() can detach the click listener from the button.
     */
    public View btnGotItView;

    @UiThread
    public UnlockedActivity_ViewBinding(UnlockedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnlockedActivity_ViewBinding(final UnlockedActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivAchievementLogo = Utils.findRequiredViewAsType(source, R.id.iv_achievement_logo, "field 'ivAchievementLogo'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        View view;
        // Looked up once as a plain View, so the same reference serves both the cast field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_got_it, "field 'btnGotIt' and method 'onViewClicked'");
        target.btnGotIt = Utils.castView(view, R.id.btn_got_it, "field 'btnGotIt'", Button.class);
        btnGotItView = view;
        // Butterknife's debouncing listener ignores further clicks posted in the same frame, so a
        // double tap calls onViewClicked() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'lottieView'", LottieAnimationView.class);
        target.tvContentSub = Utils.findRequiredViewAsType(source, R.id.tv_content_sub, "field 'tvContentSub'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnlockedActivity target = this.target;
        // A second unbind() throws, because target was already cleared by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.ivAchievementLogo = null;
        target.tvContent = null;
        target.btnGotIt = null;
        target.lottieView = null;
        target.tvContentSub = null;

        btnGotItView.setOnClickListener(null);
        btnGotItView = null;

    }
}
