/*
 * A star-rating prompt. The confirm button keeps its unselected style and ignores clicks until the
 * star bar reports a rating. A click then opens AppStoreSelectDialog for five stars or
 * FeedBackDialog for any other count, and closes this dialog. dismiss stops the star animation,
 * and onStart sizes the window to 90% of the screen width.
 */
package com.weather.app.main.setting.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cm.lib.utils.UtilsSize;
import cm.lib.view.CMDialog;

import com.weather.app.R;
import com.weather.app.view.StarRatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class RateUsDialog extends CMDialog {

    @BindView(R.id.rating_bar)
    public StarRatingBar ratingBar;
    @BindView(R.id.iv_rate_us_close)
    public ImageView mIvRateUsClose;
    @BindView(R.id.tv_rate_us_confirm)
    public TextView bTvRateUs;

    /**
     * False until the first rating callback arrives; the confirm button does nothing while it is
     * false.
     */
    public boolean rated;
    public int ratingCount;
    /**
     * Kept to load the button drawables and to host the follow-up dialogs.
     */
    public Activity activity;

    public static void showDialog(Activity activity) {
        if (activity != null && !activity.isFinishing() && activity instanceof AppCompatActivity) {
            new RateUsDialog((AppCompatActivity) activity).show();
        }
    }

    public RateUsDialog(AppCompatActivity activity) {
        super(activity, R.style.AppTheme_CustomDialog);
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        // ratingBar is set to null after the first dismiss, so later dismiss calls skip cancelling
        // the animation.
        if (ratingBar != null) ratingBar.cancelAnim();

        super.dismiss();
        ratingBar = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate_us);
        ButterKnife.bind(this);

        ratingBar.startAnim();
        // Starts with no stars selected, which matches rated being false.
        ratingBar.setSelectedCount(0);
        ratingBar.setListener(new StarRatingBar.Listener() {
            @Override
            public void onRatingCallback(final int ratingCount) {
                // Any rating callback switches the button to its selected style; the count passed
                // in is not used here, because the click handler reads the count from the bar.
                bTvRateUs.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_rate_us_button));
                rated = true;
            }
        });

        rated = false;
        bTvRateUs.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_rate_us_button_unselect));

        mIvRateUsClose.setOnClickListener(view -> dismiss());
        // Clicks before a rating are ignored. After a rating, five stars opens the store dialog
        // and a count such as four opens the feedback dialog. The follow-up dialog is shown before
        // this one is dismissed.
        bTvRateUs.setOnClickListener(view -> {
            if (!rated) return;

            if (ratingBar.getSelectedCount() == 5) AppStoreSelectDialog.showDialog(activity);
            else FeedBackDialog.showDialog(activity);

            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            params.width = (int) (UtilsSize.getScreenWidth(window.getContext()) * 0.90f);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }
}
