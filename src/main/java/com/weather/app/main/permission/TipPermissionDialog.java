/*
 * Shows a permission-tip dialog whose title and body are format strings filled with the app name,
 * followed by a line with two tappable links that open the user agreement and the privacy policy.
 * It has three actions: agree, disagree, and a tap on the root layout. Each one forwards to an
 * optional PermissionListener and then dismisses the dialog. Views are looked up in onCreate, so
 * the view fields stay null until the dialog is first created.
 */
package com.weather.app.main.permission;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cm.lib.view.CMDialog;

import com.weather.app.R;

import androidx.annotation.NonNull;

import androidx.appcompat.app.AppCompatActivity;

import app.utils.AppUtil;

public class TipPermissionDialog extends CMDialog {

    public TextView titleView;
    public TextView contentView;
    public TextView serviceView;
    public TextView agreeView;
    public TextView noAgreeView;
    /**
     * May be null; each click handler checks it and still dismisses the dialog without it.
     */
    public PermissionListener listener;

    public TipPermissionDialog(AppCompatActivity contextWrapper) {
        super(contextWrapper);
    }

    private int getLayoutId() {
        return R.layout.activity_tip_permission;
    }

    public void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        serviceView = findViewById(R.id.tv_service);
        agreeView = findViewById(R.id.tv_argee);
        noAgreeView = findViewById(R.id.tv_no_argee);

        String title = String.format(getContext().getResources()
                .getString(R.string.tip_title),  getContext().getResources().getString(R.string.app_name));
        String content = String.format(getContext().getResources()
                .getString(R.string.tip_content1), getContext().getResources().getString(R.string.app_name));

        titleView.setText(title);
        contentView.setText(content);

        // Both spans run from 0 to the string's length, so the whole bracketed text is coloured
        // and tappable. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended after it from joining the
        // span.
        SpannableString privacyPolicyStr = new SpannableString("《隐私政策》");
        privacyPolicyStr.setSpan(new ForegroundColorSpan(Color.parseColor("#090000")), 0, privacyPolicyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicyStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                AppUtil.openPrivacyPolicy(textView.getContext());
            }
        }, 0, privacyPolicyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString userAgreementStr = new SpannableString("《用户协议》");
        userAgreementStr.setSpan(new ForegroundColorSpan(Color.parseColor("#090000")), 0, userAgreementStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreementStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                AppUtil.openUserAgreement(textView.getContext());
            }
        }, 0, userAgreementStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Appended after any text the layout already gives the view, so the line ends with the
        // user agreement link, the connector text, then the privacy policy link.
        serviceView.append(userAgreementStr);
        serviceView.append("和");
        serviceView.append(privacyPolicyStr);
        // Without LinkMovementMethod the ClickableSpans would not receive taps; long clicks on the
        // line are switched off.
        serviceView.setMovementMethod(LinkMovementMethod.getInstance());
        serviceView.setLongClickable(false);

        agreeView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAgree();
            }
            dismiss();

        });
        noAgreeView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDisagree();
            }
            dismiss();
        });

        // A tap on the root layout also counts as an action: the listener gets the clicked view,
        // then the dialog closes.
        findViewById(R.id.ll_dialog_root).setOnClickListener(v -> {
            if (listener != null) {
                listener.onRootClick(v);
            }
            dismiss();
        });
    }

    /**
     * Callbacks for the three ways the dialog closes; each one is called before dismiss.
     */
    public interface PermissionListener {
        /**
         * 点击同意
         */
        void onAgree();

        /**
         * 点击不同意
         */
        void onDisagree();

        void onRootClick(View view);
    }
}
