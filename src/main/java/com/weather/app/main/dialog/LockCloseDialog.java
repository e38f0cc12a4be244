/*
 * Shows a two-button confirmation dialog that reports the user's choice to an optional
 * OnCloseListener and then closes itself. The listener can be set at any time before a button is
 * tapped, and onStart sizes the window each time the dialog becomes visible.
 */
package com.weather.app.main.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import cm.lib.utils.UtilsSize;
import cm.lib.view.CMDialog;

import com.weather.app.R;

import androidx.appcompat.app.AppCompatActivity;

public class LockCloseDialog extends CMDialog {

    public interface OnCloseListener {
        void onCancel();

        void onConfirm();
    }

    /**
     * Null until setListener is called; the click handlers check it, so the dialog still dismisses
     * when no listener is set.
     */
    public OnCloseListener listener = null;

    public LockCloseDialog(AppCompatActivity activity) {
        super(activity, R.style.AppTheme_CustomDialog);
    }

    public void setListener(OnCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lock_close);
        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
        findViewById(R.id.btn_no).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // A ColorDrawable of 0 is fully transparent, so only the layout's own background
            // shows; on a 1080 px wide screen the width below comes to 972 px.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            /** 设置宽高 **/
            lp.width = (int) (0.9f * UtilsSize.getScreenWidth(dialogWindow.getContext())); // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            dialogWindow.setAttributes(lp);
        }
    }
}
