/*
 * Modal dialog that shows caller-supplied text, possibly with clickable links, and reports the
 * user's Agree or Refuse choice to a callback before closing itself.
 */
package cm.logic.tool;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import cm.lib.view.CMDialog;
import cm.logic.R;

import androidx.appcompat.app.AppCompatActivity;

public class PermissionDialog extends CMDialog {
    public SpannableString mContent;
    public IPermissionDialogCallback mCallback;
    public TextView tvContent;

    public interface IPermissionDialogCallback {
        void onAgree();
        void onRefuse();
    }

    public PermissionDialog(AppCompatActivity context, SpannableString content, IPermissionDialogCallback callback) {
        super(context);
        mContent = content;
        mCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together with setCancelable(false), this leaves the two buttons as the only way to close
        // the dialog.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_permission);
        setCancelable(false);
        tvContent = findViewById(R.id.tv_content);
        // With null content the layout's own text stays.
        if (mContent != null) {
            tvContent.setText(mContent);
        }
        // Makes clickable spans in the content respond to taps; the zero highlight colour on the
        // next line hides the tap highlight.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(0);
        findViewById(R.id.tv_agree).setOnClickListener(this::onAgreeClicked);
        findViewById(R.id.tv_refuse).setOnClickListener(this::onRefuseClicked);
    }

    private void onAgreeClicked(final View view) {
        // The callback runs before dismiss; with a null callback the button just closes the
        // dialog.
        if (mCallback != null) {
            mCallback.onAgree();
        }
        dismiss();
    }

    private void onRefuseClicked(final View view) {
        if (mCallback != null) {
            mCallback.onRefuse();
        }
        dismiss();
    }
}
