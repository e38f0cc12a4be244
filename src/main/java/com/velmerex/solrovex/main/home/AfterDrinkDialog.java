/*
 * Shows a post-drink dialog with an animation and an ad slot, and logs analytics for the dialog
 * and its ads. The static flags are set by callers and read by the instance: isDrinkComplete is
 * stored by showAfterDrink, pendingViewGot is consumed once in onCreate, and showInterstitial is
 * read when the button is tapped. Dismissing the dialog releases the view_got ad, and the button
 * requests the drink-complete interstitial again before closing.
 */
package com.velmerex.solrovex.main.home;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import cm.lib.view.CMDialog;
import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import com.airbnb.lottie.LottieAnimationView;
import com.velmerex.solrovex.R;

import k.v.a.analytics.DrinkLog;
import app.util4.AdShowLogger;

public class AfterDrinkDialog extends CMDialog {

    public IMediationMgr mediationMgr;

    public LottieAnimationView lottieView;

    /**
     * Static, so it is shared by every instance; onCreate logs one view_got ad show and clears it,
     * and later dialogs log nothing until it is set again.
     */
    public static boolean pendingViewGot;

    public static boolean showInterstitial;

    public static boolean isDrinkComplete;

    public AfterDrinkDialog(AppCompatActivity context) {
        super(context, R.style.AppTheme_CustomDialog);
    }

    public static void showAfterDrink(Activity activity, boolean isDrinkComplete) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (activity instanceof AppCompatActivity) {
            // Stored statically before the dialog is built because the click handler reads it
            // later.
            AfterDrinkDialog.isDrinkComplete = isDrinkComplete;
            CMDialog dialog = new AfterDrinkDialog((AppCompatActivity) activity);
            DrinkLog.logGotItShow();
            dialog.show(true, false);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();

        if (lottieView != null && lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_after_drink);

        //release the ad when the dialog is dismissed
        setOnDismissListener(dialog -> {
            // mediationMgr is assigned further down in onCreate, which finishes before any
            // dismissal can fire this listener.
            mediationMgr.releaseAd("view_got");
        });

        //animation
        lottieView = findViewById(R.id.lottie_view);
        lottieView.playAnimation();

        //ad
        FrameLayout adContainer = findViewById(R.id.fl_ad);
        mediationMgr = CMMediationFactory.getInstance().createInstance(IMediationMgr.class);
        if (pendingViewGot) {
            AdShowLogger.logAdShow("view_got");
            pendingViewGot = false;
        }

        //got it
        findViewById(R.id.btn_i_know).setOnClickListener(v -> {
            DrinkLog.logGotIt();
            // Only a completed drink logs the interstitial events, while the interstitial request
            // below runs on every tap.
            if (isDrinkComplete) {
                if (showInterstitial) {
                    AdShowLogger.logAdShow("interstitial_drink_complete");
                }
                AdShowLogger.logAdNoCache("interstitial_drink_complete");
            }
            //重新缓存插屏广告
            mediationMgr.requestAdAsync("interstitial_drink_complete", "got_it");
            dismiss();
        });
    }
}
