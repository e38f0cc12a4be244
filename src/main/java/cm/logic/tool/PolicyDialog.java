/*
 * Modal consent dialog that logs its display and shows the given text with clickable links. On
 * Agree it records consent with the init manager before notifying the callback, while Refuse only
 * logs and notifies. Either choice then dismisses it.
 */
package cm.logic.tool;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import cm.lib.view.CMDialog;
import cm.logic.CMLogicFactory;
import cm.logic.R;
import cm.logic.core.init.in.IInitMgr;
import cm.logic.utils.PolicyLog;

import androidx.appcompat.app.AppCompatActivity;

public class PolicyDialog extends CMDialog {
    public SpannableString mContent;
    public IPolicyDialogCallback mCallback;
    public TextView tvContent;

    public interface IPolicyDialogCallback {
        void onAgree();
        void onRefuse();
    }

    public PolicyDialog(AppCompatActivity context, SpannableString content, IPolicyDialogCallback callback) {
        super(context);
        mContent = content;
        mCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside taps and the back key cannot close it, so the user must pick a button.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_policy);
        setCancelable(false);

        // Logged in onCreate, so a show is counted each time the dialog is created.
        PolicyLog.show();

        tvContent = findViewById(R.id.tv_content);
        if (mContent != null) {
            tvContent.setText(mContent);
        }
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(0);
        findViewById(R.id.tv_agree).setOnClickListener(this::onAgreeClicked);
        findViewById(R.id.tv_refuse).setOnClickListener(this::onRefuseClicked);
    }

    private void onAgreeClicked(final View view) {
        PolicyLog.click("agree");
        // Consent goes to the init manager before the callback, so the caller's follow-up runs
        // after it has been recorded.
        IInitMgr iCtMgr = CMLogicFactory.getInstance().createInstance(IInitMgr.class);
        iCtMgr.agreePolicy();
        if (mCallback != null) {
            mCallback.onAgree();
        }
        dismiss();
    }

    private void onRefuseClicked(final View view) {
        // A refusal stores nothing; what happens next is up to the callback.
        PolicyLog.click("disagree");
        if (mCallback != null) {
            mCallback.onRefuse();
        }
        dismiss();
    }
}
