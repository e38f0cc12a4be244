/*
 * Asks for a star rating and logs the dialog being shown and each outcome through UtilsLog under
 * "rate". The confirm button stays disabled until a rating above zero is chosen. Any rating
 * callback sets the profile flag for showing this dialog to false after a 200 ms delay, and a
 * five-star rating also closes the dialog by itself; other ratings wait for submit or cancel.
 * onStart makes the window background transparent and sizes the window to the screen width.
 */
package com.draratia.app.main.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;
import cm.lib.utils.UtilsSize;

import com.draratia.app.R;
import com.draratia.app.main.base.XDialog3;
import com.draratia.app.main.widget.StarRatingBar;

import app.data.ServiceFactory;
import app.profile.UserProfile;

import org.json.JSONObject;

public class RateUsDialog extends XDialog3 {

    @BindView(R.id.rating_bar)
    public StarRatingBar ratingBar;

    @BindView(R.id.btn_dialog_action_cancel)
    public Button btnDialogActionCancel;

    @BindView(R.id.btn_dialog_action_confirm)
    public Button btnDialogActionConfirm;

    /**
     * Created in onCreate; the rating callback depends on it being set before any star is tapped.
     */
    public UserProfile statsApi;
    public Activity activity;
    /**
     * Latest rating reported by the bar; it stays 0 if no star is ever tapped, so cancelling then
     * logs a star value of 0.
     */
    public int rating;

    public RateUsDialog(AppCompatActivity activity) {
        super(activity, R.style.AppTheme_CustomDialog);
        this.activity = activity;
    }

    /**
     * Stops the bar's animations before the dialog closes, then drops the reference; the null
     * check makes a second dismiss skip the animation call.
     */
    @Override
    public void dismiss() {
        if (ratingBar != null) {
            ratingBar.cancelAnimations();
        }
        super.dismiss();
        ratingBar = null;
    }

    /**
     * First tries a market: URI restricted to the store app package; if starting it throws, falls
     * back to an https store page for the same package id, and an exception there is ignored.
     */
    private void openMarket() {
        Activity activity = this.activity;
        if (activity == null) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName()));
            //Try Google play
            intent.setPackage("com.android.vending");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception ex) {
            try {
                //Market (Google play) app seems not installed, let's try to open a webbrowser
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate_us);
        ButterKnife.bind(this);
        UtilsLog.log("rate", "show", null);
        statsApi = ServiceFactory.getInstance().createInstance(UserProfile.class);
        // Disabled until onRatingCallback reports a rating above 0.
        btnDialogActionConfirm.setEnabled(false);
        ratingBar.scheduleAnimateIn();
        ratingBar.setListener(new StarRatingBar.OnRatingListener() {
            @Override
            public void onRatingCallback(int currentRating) {
                rating = currentRating;
                btnDialogActionConfirm.setEnabled(currentRating > 0);
                // The 200 ms delay runs after the tap; the profile flag is set to false for any
                // rating, but only a rating of exactly 5 logs "5star" and dismisses.
                ratingBar.postDelayed(() -> {
                    statsApi.setToShowRateUsDialog(false);
                    if (currentRating == 5) {
                        new JSONObject();
                        logClick("5star", currentRating);
                        dismiss();
                    }
                }, 200);
            }
        });

        // Dismisses, then logs "close" with whatever rating was last picked.
        btnDialogActionCancel.setOnClickListener(v -> {
            dismiss();
            logClick("close", rating);
        });

        // Shows a thank-you toast when the activity is still held, then dismisses and logs
        // "submit" with the current rating.
        btnDialogActionConfirm.setOnClickListener(v -> {
            Activity activity = this.activity;
            if (activity != null) {
                Toast.makeText(activity, R.string.thanks_feedback, Toast.LENGTH_LONG).show();
            }
            dismiss();
            logClick("submit", rating);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width is 90% of the screen; e.g. 1080 px gives 972 px.
            layoutParams.width = (int) (UtilsSize.getScreenWidth(window.getContext()) * 0.9F);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * The star count is turned into a string before being added, e.g. logClick("submit", 4) stores
     * type "submit" and star "4".
     */
    public static void logClick(String type, int star) {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "type", type);
        UtilsJson.JsonSerialization(object, "star", star + "");
        UtilsLog.log("rate", "click", object);
    }

    /**
     * Does nothing unless the activity is present, not finishing and an AppCompatActivity, which
     * the constructor requires.
     */
    public static void showDialog(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            if (activity instanceof AppCompatActivity) {
                new RateUsDialog((AppCompatActivity) activity).show();
            }
        }
    }
}
