/*
 * Shows a consent dialog that cannot be cancelled by back press or outside touch, titled and
 * worded with the app name, with a line of two tappable legal links and agree and disagree
 * buttons. onCreate inflates the layout from getLayoutId, looks up every view, builds the link
 * text from two spans and wires the click listeners. The agree and disagree buttons each report to
 * the PermissionCallback, when one is set, and then dismiss the dialog. The check row flips the
 * checked flag, swaps its icon and logs the new state.
 */
package com.bramerel.app.main.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cm.lib.utils.UtilsLog;
import cm.lib.view.CMDialog;

import com.bramerel.app.R;

import androidx.appcompat.app.AppCompatActivity;

import app.common2.LegalNavigator;

public class TipPermissionActivity extends CMDialog {
    public TextView titleView;
    public TextView contentView;
    public TextView serviceView;
    public TextView agreeView;
    public TextView disagreeView;
    public RelativeLayout checkLayout;
    public ImageView checkIcon;
    public TextView checkTextView;

    public PermissionCallback callback;
    /**
     * Starts true, so the first tap on the check row turns it off; within this class only the
     * check row listener changes it.
     */
    public boolean checked = true;

    public TipPermissionActivity(AppCompatActivity activity) {
        super(activity);
    }

    /**
     * Supplies the layout that onCreate passes to setContentView before any findViewById lookup,
     * which needs that layout to be inflated first.
     */
    public int getLayoutId() {
        return R.layout.activity_tip_permission;
    }

    /**
     * The callback is read at tap time, so it may be set any time before the user taps; while it
     * is null both buttons just dismiss.
     */
    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        // With outside touches and back presses both disabled, the dismiss calls in the agree and
        // disagree listeners are what this code uses to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        serviceView = findViewById(R.id.tv_service);
        agreeView = findViewById(R.id.tv_argee);
        disagreeView = findViewById(R.id.tv_no_argee);
        checkTextView = findViewById(R.id.tv_check);
        checkIcon = findViewById(R.id.iv_check);
        checkLayout = findViewById(R.id.rl_check);

        // The same app name string fills the format argument of both the title and the body
        // resources.
        String title = getContext().getString(R.string.tip_title, getContext().getString(R.string.app_name));
        String content = getContext().getString(R.string.tip_content1, getContext().getString(R.string.app_name));
        titleView.setText(title);
        contentView.setText(content);

        SpannableString privacyText = new SpannableString("《隐私协议》");
        // Both spans cover the range from 0 to length, so the colour and the click apply to the
        // whole bracketed label.
        privacyText.setSpan(new ForegroundColorSpan(Color.parseColor("#090000")), 0, privacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置点击事件
        privacyText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Uses the tapped widget's context, which is the dialog's context, to open the
                // privacy link.
                LegalNavigator.openPrivacyLink(widget.getContext());
            }
        }, 0, privacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString termsText = new SpannableString("《服务条款》");
        termsText.setSpan(new ForegroundColorSpan(Color.parseColor("#090000")), 0, termsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置点击事件
        termsText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LegalNavigator.openTermsOfService(widget.getContext());
            }
        }, 0, termsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The append order builds the sentence as terms label, connective, privacy label, full
        // stop, after any text the layout already gives this view.
        serviceView.append(termsText);
        serviceView.append("和");
        serviceView.append(privacyText);
        serviceView.append("。");
        //最后设置TextView的点击属性
        serviceView.setMovementMethod(LinkMovementMethod.getInstance());

        agreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so it fires while the dialog is still showing.
                if (callback != null) {
                    callback.onAgree();
                }
                dismiss();
            }
        });

        disagreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onDisagree();
                }
                dismiss();
            }
        });

        checkLayout.setOnClickListener(v -> {
            // Each tap inverts the flag, and the icon and the logged value are both derived from
            // the new value.
            checked = !checked;
            checkIcon.setImageResource(checked ? R.drawable.icon_weixuanzhong : R.drawable.icon_weixuanzhong_empty);
            // Logs "open" when the box is now checked and "close" when it is not.
            UtilsLog.log("policy_switch", checked ? "open" : "close", null);
        });
    }

    /**
     * Implemented by the caller and passed through setCallback; exactly one of the two methods
     * runs for each button tap.
     */
    public interface PermissionCallback {
        void onAgree();
        void onDisagree();
    }

}
