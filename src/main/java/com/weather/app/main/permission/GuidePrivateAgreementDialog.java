/*
 * Shows a dialog asking the user to accept the private agreement, with its title and tips filled
 * from format strings that take the app name. Agreeing reports a positive click to the listener
 * that was set beforehand, then closes the dialog. Disagreeing closes it and finishes the host
 * activity, so the user cannot go on without agreeing.
 */
package com.weather.app.main.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cm.lib.view.CMDialog;

import com.weather.app.R;

import androidx.appcompat.app.AppCompatActivity;

public class GuidePrivateAgreementDialog extends CMDialog {

    /**
     * Optional and set through setAgreeListener before the agree button is tapped; when it is
     * null, the agree button only dismisses.
     */
    public android.content.DialogInterface.OnClickListener agreeListener;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_tips)
    public TextView tvTips;
    @BindView(R.id.tv_disagree)
    public TextView tvDisagree;
    @BindView(R.id.tv_agree)
    public TextView tvAgree;

    /**
     * Kept so the disagree button can finish the activity that showed the dialog.
     */
    public Activity activity;

    public GuidePrivateAgreementDialog(AppCompatActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setAgreeListener(android.content.DialogInterface.OnClickListener listener) {
        this.agreeListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guide_private_agreement);
        ButterKnife.bind(this);

        // Both calls are needed, because otherwise a back press or an outside touch would close
        // the dialog without either choice being made.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        tvTitle.setText(String.format(getContext().getString(R.string.private_agreement_dialog_title), getContext().getString(R.string.app_name)));
        tvTips.setText(String.format(getContext().getString(R.string.private_agreement_dialog_tips), getContext().getString(R.string.app_name)));

        tvDisagree.setOnClickListener(view -> {
            dismiss();
            if (activity != null) {
                activity.finish();
            }
        });
        tvAgree.setOnClickListener(view -> {
            if (agreeListener != null) {
                // The listener runs before dismiss and receives this dialog as the
                // DialogInterface, with BUTTON_POSITIVE as the button.
                agreeListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            }
            dismiss();
        });
    }
}
