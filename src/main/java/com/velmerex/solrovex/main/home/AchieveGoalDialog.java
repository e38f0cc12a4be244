/*
 * Shows a confirm/cancel dialog built from dialog_achieve_goal and sized to most of the screen
 * width. showIfActive is the entry point: it builds the dialog, attaches an optional
 * ResultListener and shows it. Each button dismisses first and then reports -1 for confirm or -2
 * for cancel.
 */
package com.velmerex.solrovex.main.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import cm.lib.view.CMDialog;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.base.BaseDialog;

import cm.lib.utils.UtilsSize;

public class AchieveGoalDialog extends CMDialog {

    /**
     * Null is allowed; the button handlers then only dismiss.
     */
    public BaseDialog.ResultListener listener;

    public AchieveGoalDialog(AppCompatActivity context) {
        super(context, R.style.AppTheme_CustomDialog);
    }

    private AchieveGoalDialog setListener(BaseDialog.ResultListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Does nothing for a null or finishing activity, and silently skips activities that are not an
     * AppCompatActivity, since the constructor needs one.
     */
    public static void showIfActive(Activity activity, BaseDialog.ResultListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (activity instanceof AppCompatActivity) {
            new AchieveGoalDialog((AppCompatActivity) activity).setListener(listener).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_achieve_goal);

        findViewById(R.id.btn_dialog_action_cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null){
                listener.onResult(-2);
            }
        });

        findViewById(R.id.btn_dialog_action_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null){
                listener.onResult(-1);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width is 95% of the screen width, so 1080 px gives 1026 px after the int cast
            // truncates; height follows the content.
            layoutParams.width = (int) (UtilsSize.getScreenWidth(window.getContext()) * 0.95F);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }
}
