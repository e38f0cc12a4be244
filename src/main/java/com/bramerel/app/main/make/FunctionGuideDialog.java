/*
 * Shows a guide panel as a dialog that slides up into view when shown and slides back down before
 * it closes. The constructor fixes the style, the layout and the theme background of the fl_dialog
 * container. It then sets up the window so that a touch outside it closes the dialog while touches
 * still reach what lies behind. alignToView reads the height of the view it is given to place the
 * window at the bottom-end corner, so that view must already be laid out. Both show and dismiss
 * animate the same fl_dialog view, and the real dismissal waits for the slide-down to finish.
 */
package com.bramerel.app.main.make;

import android.app.Dialog;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import cm.lib.view.CMDialog;

import com.bramerel.app.R;

import androidx.appcompat.app.AppCompatActivity;

import app.common2.DensityUtils;
import app.common2.ThemeResources;

public class FunctionGuideDialog extends CMDialog {
    public FunctionGuideDialog(AppCompatActivity activity) {
        super(activity, R.style.reportDialog);
        setContentView(R.layout.dialog_function_guide);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setupWindow();
        findViewById(R.id.fl_dialog).setBackgroundResource(ThemeResources.INSTANCE.getGuideBgRes());
    }

    private void setupWindow() {
        if (getWindow() == null) return;
        // NOT_TOUCH_MODAL lets touches outside the window go to the windows behind it, and
        // WATCH_OUTSIDE_TOUCH still sends this window an ACTION_OUTSIDE event for them, which the
        // listener below turns into a dismiss.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        getWindow().getDecorView().setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                dismiss();
            }
            // Every touch that reaches the decor view is consumed, not only outside ones.
            return true;
        });
    }

    @Override
    public void dismiss() {
        // Moves the panel from its own position down by one full height of itself, so it slides
        // out of sight; fill-after keeps it there until the window closes.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        findViewById(R.id.fl_dialog).startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only here does the dialog really close, so the window stays up for the whole
                // 1000 ms slide.
                FunctionGuideDialog.super.dismiss();
            }
        });
        animation.start();
    }

    public Dialog alignToView(View view) {
        Window win = getWindow();
        if (win == null) return this;
        final int offset = view.getHeight();
        WindowManager.LayoutParams wlp = win.getAttributes();
        onWindowAttributesChanged(wlp);
        // With BOTTOM gravity, y counts up from the bottom edge, so the window sits the view's
        // height minus 5 dp above it: a 150 px view with 5 dp at 15 px gives 135.
        wlp.y = offset - DensityUtils.dpToPx(5.0f);
        win.setAttributes(wlp);
        win.setGravity(Gravity.BOTTOM | Gravity.END);
        return this;
    }

    @Override
    public void show() {
        // The window is shown first so that fl_dialog is in a live window before its slide-up
        // starts from one of its own heights below.
        super.show();
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        findViewById(R.id.fl_dialog).setAnimation(animation);
        animation.start();
    }
}
