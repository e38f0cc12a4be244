/*
 * Binds a RelativeLayout-rooted list item. It holds an ad content panel, a title and button
 * container, logo, dislike, icon and main images, and description and source texts. Both inflate
 * overloads end in bind, which resolves eight child ids in a fixed order with findViewById and
 * builds the binding only when all of them exist. A missing child stops the search and produces a
 * NullPointerException naming that id, so no partial binding is returned. The fields are final, so
 * a binding keeps pointing at the views it was built with.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class CarouselSmallImgBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout adContentPanel;

    @NonNull
    public final View adTitleBtnLayout;

    @NonNull
    public final ImageView ivAdLogo;

    @NonNull
    public final ImageView ivListitemDislike;

    @NonNull
    public final ImageView ivListitemIcon;

    @NonNull
    public final ImageView ivListitemImage;

    @NonNull
    public final TextView tvListitemAdDesc;

    @NonNull
    public final TextView tvListitemAdSource;

    public CarouselSmallImgBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adContentPanel, @NonNull View adTitleBtnLayout, @NonNull ImageView ivAdLogo, @NonNull ImageView ivListitemDislike, @NonNull ImageView ivListitemIcon, @NonNull ImageView ivListitemImage, @NonNull TextView tvListitemAdDesc, @NonNull TextView tvListitemAdSource) {
        this.rootView = rootView;
        this.adContentPanel = adContentPanel;
        this.adTitleBtnLayout = adTitleBtnLayout;
        this.ivAdLogo = ivAdLogo;
        this.ivListitemDislike = ivListitemDislike;
        this.ivListitemIcon = ivListitemIcon;
        this.ivListitemImage = ivListitemImage;
        this.tvListitemAdDesc = tvListitemAdDesc;
        this.tvListitemAdSource = tvListitemAdSource;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarouselSmallImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarouselSmallImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to derive layout params. Attachment is done separately
        // below, so it requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_tt_carousel_custom_small_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarouselSmallImgBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported below.
        int id;
        missingId: {
            id = R.id.ad_contentPanel;
            RelativeLayout adContentPanel = rootView.findViewById(id);
            if (adContentPanel == null) {
                break missingId;
            }

            id = R.id.ad_title_creative_btn_layout;
            // Assigned to plain View, so any view class found under this id is accepted. The other
            // lookups throw ClassCastException if the view under their id has a different type.
            View adTitleBtnLayout = rootView.findViewById(id);
            if (adTitleBtnLayout == null) {
                break missingId;
            }

            id = R.id.iv_ad_logo;
            ImageView ivAdLogo = rootView.findViewById(id);
            if (ivAdLogo == null) {
                break missingId;
            }

            id = R.id.iv_listitem_dislike;
            ImageView ivListitemDislike = rootView.findViewById(id);
            if (ivListitemDislike == null) {
                break missingId;
            }

            id = R.id.iv_listitem_icon;
            ImageView ivListitemIcon = rootView.findViewById(id);
            if (ivListitemIcon == null) {
                break missingId;
            }

            id = R.id.iv_listitem_image;
            ImageView ivListitemImage = rootView.findViewById(id);
            if (ivListitemImage == null) {
                break missingId;
            }

            id = R.id.tv_listitem_ad_desc;
            TextView tvListitemAdDesc = rootView.findViewById(id);
            if (tvListitemAdDesc == null) {
                break missingId;
            }

            id = R.id.tv_listitem_ad_source;
            TextView tvListitemAdSource = rootView.findViewById(id);
            if (tvListitemAdSource == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The root itself must be a
            // RelativeLayout, or this cast throws.
            return new CarouselSmallImgBinding((RelativeLayout) rootView, adContentPanel,
                    adTitleBtnLayout, ivAdLogo, ivListitemDislike, ivListitemIcon, ivListitemImage,
                    tvListitemAdDesc, tvListitemAdSource);
        }
        // id is overwritten before every lookup, so it names the first child that was missing. For
        // example, it is iv_ad_logo when the panel and title layout were found but the logo was
        // not, and the remaining five ids are then never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
