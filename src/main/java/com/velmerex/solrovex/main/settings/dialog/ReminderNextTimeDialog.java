/*
 * Shows a simple confirmation dialog with the custom dialog style, and the confirm button only
 * dismisses it. onStart resizes the window each time the dialog starts.
 */
package com.velmerex.solrovex.main.settings.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cm.lib.view.CMDialog;

import com.velmerex.solrovex.R;

import androidx.appcompat.app.AppCompatActivity;

import cm.lib.utils.UtilsSize;

public class ReminderNextTimeDialog extends CMDialog {

    public ReminderNextTimeDialog(AppCompatActivity activity) {
        super(activity, R.style.AppTheme_CustomDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reminder_next_time);
        TextView tvReminderNextTime = findViewById(R.id.tv_reminder_next_time);

        findViewById(R.id.btn_dialog_action_confirm).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // A color of 0 is fully transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Width is 90% of the screen width, for example 972 px on a 1080 px screen, while the
            // height follows the content.
            lp.width = (int) (UtilsSize.getScreenWidth(window.getContext()) * 0.9f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }
}
