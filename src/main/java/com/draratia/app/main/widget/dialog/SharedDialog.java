/*
 * Dialog that shows a badge's share title, text and image on a background chosen by the badge's
 * category. Its buttons build share text from the badge and pass it to ShareHelper, either for a
 * fixed target (Facebook, Twitter, Instagram) or for a generic share. The badge given to the
 * constructor is kept in a field and read by every click handler, so all targets share the same
 * content.
 */
package com.draratia.app.main.widget.dialog;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratia.app.R;
import com.draratia.app.core.bean.BadgeBean;
import com.draratia.app.main.base.XDialog3;

import androidx.appcompat.app.AppCompatActivity;

import app.util3.BadgeResources;
import app.tracker.base.util.ShareHelper;

public class SharedDialog extends XDialog3 {

    public LinearLayout shareBackground;
    public TextView titleView;
    public TextView contentView;
    public ImageView shareImage;
    public BadgeBean badge;
    public AppCompatActivity activity;
    public ImageView closeButton;
    public ImageView facebookButton;
    public ImageView twitterButton;
    public ImageView instagramButton;
    public ImageView moreButton;
    public ImageView shareBackgroundImage;

    public SharedDialog(AppCompatActivity activity, BadgeBean badge) {
        super(activity);
        this.activity = activity;
        this.badge = badge;
        initViews();
    }

    private void initViews() {

        setContentView(R.layout.dialog_share);
        setCanceledOnTouchOutside(false);

        shareBackground = findViewById(R.id.dialog_share_bg);
        titleView = findViewById(R.id.dialog_tv_title);
        contentView = findViewById(R.id.dialog_tv_content);
        shareImage = findViewById(R.id.dialog_share_img);
        facebookButton = findViewById(R.id.dialog_img_fb);
        twitterButton = findViewById(R.id.dialog_img_twitter);
        instagramButton = findViewById(R.id.dialog_img_ins);
        moreButton = findViewById(R.id.dialog_img_more);
        closeButton = findViewById(R.id.btn_close);
        shareBackgroundImage = findViewById(R.id.image_share_bg);

        // Title, text, image and background are filled only for a non-null badge; otherwise the
        // layout's own content remains.
        if (badge != null) {
            titleView.setText(badge.getShareTitle());
            contentView.setText(badge.getShareContent());
            // The drawable is looked up from the badge id through BadgeResources, with the extra
            // argument passed unchanged.
            shareImage.setImageResource(BadgeResources.getBadgeDrawableId(activity, badge.getId(), 2));

            updateBackground(badge.getCategory());
        }

        closeButton.setOnClickListener(v -> dismiss());

        // Share text is rebuilt on every tap instead of cached, so each share reflects the badge's
        // current state.
        facebookButton.setOnClickListener(v -> {
            String content = ShareHelper.buildShareContent(activity, badge);
            ShareHelper.shareTo(ShareHelper.SHARE_FACEBOOK, content, activity);
        });

        twitterButton.setOnClickListener(v -> {
            String content = ShareHelper.buildShareContent(activity, badge);
            ShareHelper.shareTo(ShareHelper.SHARE_TWITTER, content, activity);
        });

        instagramButton.setOnClickListener(v -> {
            String content = ShareHelper.buildShareContent(activity, badge);
            ShareHelper.shareTo(ShareHelper.SHARE_INSTAGRAM, content, activity);
        });

        moreButton.setOnClickListener(v -> {
            String content = ShareHelper.buildShareContent(activity, badge);
            ShareHelper.shareMore(content, activity);
        });

    }

    /**
     * Categories 1, 2 and 3 each select their own background drawable; any other value leaves the
     * background defined by the layout.
     */
    private void updateBackground(int category) {
        switch (category) {
            case 1:
                shareBackground.setBackground(activity.getResources().getDrawable(R.drawable.bg_dialog_share_steps));
                break;
            case 2:
                shareBackground.setBackground(activity.getResources().getDrawable(R.drawable.bg_dialog_share_combo));
                break;
            case 3:
                shareBackground.setBackground(activity.getResources().getDrawable(R.drawable.bg_dialog_share_total_distance));
                break;
            default:
                break;
        }
    }
}
