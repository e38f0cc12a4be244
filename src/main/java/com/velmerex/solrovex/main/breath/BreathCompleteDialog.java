/*
 * Dialog shown when a breathing session finishes. It reuses the dialog_after_drink layout with the
 * breath completion message and starts its animation view on creation. It closes when the user
 * taps the confirm button, which in turn runs the dismiss listener given at construction.
 */
package com.velmerex.solrovex.main.breath;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import cm.lib.utils.UtilsLog;
import cm.lib.view.CMDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.velmerex.solrovex.R;

import androidx.appcompat.app.AppCompatActivity;

public class BreathCompleteDialog extends CMDialog {
    public LottieAnimationView lottieView;
    public DialogInterface.OnDismissListener dismissListener;

    public BreathCompleteDialog( AppCompatActivity context, DialogInterface.OnDismissListener listener ) {
        super( context, R.style.AppTheme_CustomDialog );
        this.dismissListener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // lottieView is set only in onCreate, so the null check covers a dismiss before the dialog
        // was ever created.
        if (null != lottieView && lottieView.isAnimating() ) {
            lottieView.cancelAnimation();
        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_after_drink);
        // The listener passed to the constructor is attached only here, so it takes effect once
        // the dialog has been created.
        setOnDismissListener(dismissListener);
        UtilsLog.log("breath", "complete", null);
        ( (TextView)findViewById(R.id.tv_dialog_msg) ).setText(R.string.breath_complete_dialog_msg);
        lottieView = findViewById(R.id.lottie_view);
        lottieView.playAnimation();
        findViewById(R.id.btn_i_know).setOnClickListener( v -> {
            UtilsLog.log("breath", "got_it", null);
            dismiss();
        } );
    }
}
