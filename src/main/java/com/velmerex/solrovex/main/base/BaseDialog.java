/*
 * Template for two-button dialogs. onCreate inflates a shared frame, inserts the subclass's
 * content layout into it, binds the title through ButterKnife and then hands the content view to
 * bindContent. The cancel and confirm buttons share one listener, which dismisses the dialog and
 * reports BUTTON_NEGATIVE or BUTTON_POSITIVE to the optional ResultListener. onStart sets the
 * window width to a fraction of the screen measure and wraps its height.
 */
package com.velmerex.solrovex.main.base;

import android.text.TextUtils;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cm.lib.view.CMDialog;

import com.velmerex.solrovex.R;

import app.common2.WindowUtils;
import cm.lib.utils.UtilsSize;

public abstract class BaseDialog extends CMDialog {

    public ResultListener resultListener;

    public BaseDialog(androidx.appcompat.app.AppCompatActivity ctx) {
        this(ctx, R.style.AppTheme_CustomDialog);
    }

    public BaseDialog(androidx.appcompat.app.AppCompatActivity ctx, int themeResId) {
        super(ctx, themeResId);
        ownerActivity = ctx;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base_drink);
        FrameLayout contentLayout = findViewById(R.id.fly_dialog_content);
        // Inflated with attachToRoot false so the frame's layout params are applied, then added to
        // the frame explicitly.
        View content = LayoutInflater.from(getContext()).inflate(getContentLayoutId(), contentLayout, false);
        contentLayout.addView(content);
        // Binding must come after setContentView so that tvDialogTitle can be found among the
        // window's views; before this call the field is null.
        ButterKnife.bind(this);
        String title = getTitleText();
        // An empty title hides the title view instead of leaving a blank row.
        if (TextUtils.isEmpty(title)) {
            tvDialogTitle.setVisibility(View.GONE);
        } else {
            tvDialogTitle.setText(title);
        }
        // bindContent runs after binding and title setup, so subclasses receive a fully prepared
        // dialog.
        bindContent(content);
        findViewById(R.id.btn_dialog_action_cancel).setOnClickListener(new ActionClickListener());
        findViewById(R.id.btn_dialog_action_confirm).setOnClickListener(new ActionClickListener());
    }

    /**
     * Returning false keeps the dialog open when confirm is pressed, and then no result is
     * reported.
     */
    public boolean shouldDismissOnConfirm() {
        return true;
    }

    public void bindContent(View content) {
    }

    public abstract int getContentLayoutId();

    public abstract String getTitleText();

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // For example, a screen width of 1080 gives a width of (int)(1080 × 0.83) =
            // 896.
            params.width = (int) (UtilsSize.getScreenWidth(window.getContext()) * 0.83F);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @BindView(R.id.tv_dialog_title)
    public TextView tvDialogTitle;

    public Activity ownerActivity;

    public class ActionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_dialog_action_cancel) {
                // Cancel always dismisses before the listener runs, regardless of
                // shouldDismissOnConfirm.
                dismiss();
                if (getResultListener(BaseDialog.this) != null) {
                    getResultListener(BaseDialog.this).onResult(BUTTON_NEGATIVE);
                }
            } else if (v.getId() == R.id.btn_dialog_action_confirm) {
                if (shouldDismissOnConfirm()) {
                    dismiss();
                    if (getResultListener(BaseDialog.this) != null) {
                        getResultListener(BaseDialog.this).onResult(BUTTON_POSITIVE);
                    }
                }
            }
        }

    }

    /**
     * Static accessor that the inner listener uses to read the enclosing dialog's listener field.
     */
    public static ResultListener getResultListener(BaseDialog baseDialog) {
        return baseDialog.resultListener;
    }

    public interface ResultListener {
        void onResult(int result);
    }
}
