/*
 * Shows a time wheel in a dialog. create stores the start time. onCreate inflates the layout,
 * sizes the wheel to three rows and loads that time. Each button dismisses the dialog and then
 * reports a code to the listener. create returns null unless it gets an AppCompatActivity that is
 * not finishing, so callers must check the result.
 */
package com.velmerex.solrovex.main.guide.guide;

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

public class WakeupSleepTimeSetDialog extends CMDialog {
    public GuideTimeWheelView timeWheel;
    /**
     * Start value kept from create until onCreate passes it to the wheel.
     */
    public long time;
    public BaseDialog.ResultListener listener;

    public WakeupSleepTimeSetDialog(AppCompatActivity activity) {
        super(activity, R.style.AppTheme_CustomDialog);
    }

    public static WakeupSleepTimeSetDialog create(Activity activity, long time) {
        if (activity != null && !activity.isFinishing() && activity instanceof AppCompatActivity) {
            return new WakeupSleepTimeSetDialog((AppCompatActivity) activity).setTime(time);
        }
        return null;
    }

    private WakeupSleepTimeSetDialog setTime(long time) {
        this.time = time;
        return this;
    }

    public long getSelectedTime() {
        // Gives -1 until onCreate has found the wheel.
        return timeWheel != null ? timeWheel.getSelectedTime() : -1L;
    }

    public void setListener(BaseDialog.ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wakeup_sleep_time_set);

        timeWheel = findViewById(R.id.guide_time_wheel_view);
        ViewGroup.LayoutParams wheelParams = timeWheel.getLayoutParams();
        // Three rows of the wheel's own item height.
        wheelParams.height = timeWheel.getItemViewHeight() * 3;
        timeWheel.setData(this.time);

        // -2: cancelled, -1: confirmed
        findViewById(R.id.btn_dialog_action_cancel).setOnClickListener(v -> {
            dismiss();
            // The wheel field outlives dismiss, so the listener can still call getSelectedTime.
            if (listener != null) {
                listener.onResult(-2);
            }
        });
        findViewById(R.id.btn_dialog_action_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onResult(-1);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // Width is 95% of the screen, for example 1026 px on a 1080 px screen; the height
            // follows the content.
            params.width = (int) (UtilsSize.getScreenWidth(dialogWindow.getContext()) * 0.95F);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            dialogWindow.setAttributes(params);
        }
    }
}
