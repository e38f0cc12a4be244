/*
 * Base for dialogs that share a titled frame. onCreate sets the frame layout, inflates the
 * subclass's layout into the content container, binds views, then shows or hides the title.
 * Subclasses supply getLayoutId and getTitle, may use onContentInflated, and can block
 * confirmation through canConfirm. Both action buttons dismiss the dialog before reporting the
 * choice to the optional DialogCallback, and onStart sizes the window to 83% of the screen width.
 */
package com.draratia.app.main.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cm.lib.utils.UtilsSize;
import cm.lib.view.CMDialog;

import com.draratia.app.R;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseDialog extends CMDialog {
    /**
     * Optional; when it is null, button clicks still dismiss the dialog but report nothing.
     */
    public DialogCallback listener;
    public Activity activity;
    public BaseDialog(AppCompatActivity activity) {
        this(activity, R.style.AppTheme_CustomDialog);
    }
    public void setListener(DialogCallback listener) {
        this.listener = listener;
    }
    @BindView(R.id.tv_dialog_title)
    public TextView tvDialogTitle;
    public BaseDialog(AppCompatActivity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base);
        FrameLayout container = findViewById(R.id.fly_dialog_content);
        // Inflated with the container as parent so its layout params apply, but not attached; the
        // next line adds it.
        View content = LayoutInflater.from(getContext()).inflate(getLayoutId(), container, false);
        container.addView(content);
        // Binding runs after the content is added, so @BindView fields that subclasses declare for
        // their own layout resolve as well.
        ButterKnife.bind(this);
        String title = getTitle();
        // A null or empty title hides the title row completely.
        if (TextUtils.isEmpty(title)) {
            tvDialogTitle.setVisibility(View.GONE);
        } else {
            tvDialogTitle.setText(title);
        }

        onContentInflated(content);

        findViewById(R.id.btn_dialog_action_cancel).setOnClickListener(new ButtonClickListener());
        findViewById(R.id.btn_dialog_action_confirm).setOnClickListener(new ButtonClickListener());
    }

    public interface DialogCallback {
        void onResult(int which);
    }

    public abstract int getLayoutId();

    public abstract String getTitle();

    public void onContentInflated(View rootView) {
    }

    public boolean canConfirm() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // For example, a screen 1080 px wide gives 896 px, because the int cast truncates
            // 896.4.
            attributes.width = (int)(UtilsSize.getScreenWidth(window.getContext()) * 0.83f);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
    }

    public class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_dialog_action_confirm:
                    // When canConfirm returns false, the dialog stays open and the callback is not
                    // called.
                    if (canConfirm()) {
                        // Dismiss runs before the callback, so the callback sees a dialog that is
                        // already closed.
                        dismiss();
                        if (listener != null) {
                            listener.onResult(DialogInterface.BUTTON_POSITIVE);
                        }
                    }
                    break;
                case R.id.btn_dialog_action_cancel:
                    dismiss();
                    if (listener != null) {
                        listener.onResult(DialogInterface.BUTTON_NEGATIVE);
                    }
                    break;
            }
        }
    }
}
