/*
 * Builds an offscreen picture for sharing a badge. The constructor inflates the share layout into
 * this frame, picks a background by badge category, and fills the title, text and badge image.
 * toBitmap then measures, lays out and draws the view at a fixed size, without it ever being
 * attached to a window.
 */
package app.home.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draratia.app.R;
import com.draratia.app.core.bean.BadgeBean;

import androidx.annotation.NonNull;

import app.util3.BadgeResources;

public class ShareBadgeView extends FrameLayout {

    public TextView contentView;
    public TextView titleView;
    public ImageView iconImage;
    public ImageView badgeImage;
    public RelativeLayout container;
    public BadgeBean badge;
    /**
     * Fixed output size; an ARGB_8888 bitmap of 960 by 686 takes 960 × 686 × 4 = 2,634,240 bytes.
     */
    public final int imageWidth = 960;
    public final int imageHeight = 686;
    public Context context;
    public ShareBadgeView(@NonNull Context context, BadgeBean badge) {
        super(context);
        this.context = context;
        this.badge = badge;
        initViews();
    }

    private void initViews() {
        View rootView = View.inflate(getContext(), R.layout.share_view_layout, this);
        titleView = rootView.findViewById(R.id.tv_share_title);
        contentView = rootView.findViewById(R.id.tv_share_content);
        badgeImage = rootView.findViewById(R.id.img_share_badge);
        iconImage = rootView.findViewById(R.id.img_share_icon);
        container = rootView.findViewById(R.id.relativelayout);
        // Must follow the lookup of container, which applyBackground writes to; badge must be
        // non-null when passed to the constructor.
        applyBackground(badge.getCategory());
        titleView.setText(badge.getShareTitle());
        contentView.setText(badge.getShareContent());
        int drawableId = BadgeResources.getBadgeDrawableId(context, badge.getId(), 2);
        badgeImage.setImageResource(drawableId);
    }

    private void applyBackground(int type) {
        // Categories other than 1, 2 and 3 keep whatever background the layout defines.
        switch (type) {
            case 1:
                container.setBackground(context.getResources().getDrawable(R.drawable.bg_dialog_share_steps));
                break;
            case 2:
                container.setBackground(context.getResources().getDrawable(R.drawable.bg_dialog_share_combo));
                break;
            case 3:
                container.setBackground(context.getResources().getDrawable(R.drawable.bg_dialog_share_total_distance));
                break;
        }
    }

    public Bitmap toBitmap() {
        // A detached view has no size, so it is measured exactly at the fixed dimensions and laid
        // out before drawing; otherwise it would be drawn at size zero.
        this.measure(View.MeasureSpec.makeMeasureSpec(imageWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(imageHeight, View.MeasureSpec.EXACTLY));
        this.layout(0, 0, imageWidth, imageHeight);
        Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        this.draw(canvas);
        return bitmap;
    }

    public void setContent(String title, String content, int badgeId, int backgroundId) {
        titleView.setText(title);
        contentView.setText(content);
        iconImage.setImageResource(backgroundId);
        badgeImage.setImageResource(badgeId);
    }
}
