/*
 * Binds a RelativeLayout-rooted native ad layout: a content panel, a title and button container, a
 * logo image and a main image. inflate creates the view tree from the layout resource and passes
 * it to bind. bind resolves the four children in a fixed order and builds the binding only when
 * every one exists. The first absent id ends the search and is reported in a NullPointerException,
 * so callers never get a binding with null fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class NativeSmallImgIconAdBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout adContentPanel;

    @NonNull
    public final View adTitleBtnLayout;

    @NonNull
    public final ImageView ivAdLogo;

    @NonNull
    public final ImageView ivListitemImage;

    public NativeSmallImgIconAdBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adContentPanel, @NonNull View adTitleBtnLayout, @NonNull ImageView ivAdLogo, @NonNull ImageView ivListitemImage) {
        this.rootView = rootView;
        this.adContentPanel = adContentPanel;
        this.adTitleBtnLayout = adTitleBtnLayout;
        this.ivAdLogo = ivAdLogo;
        this.ivListitemImage = ivListitemImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeSmallImgIconAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeSmallImgIconAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params. The explicit addView below is the sole attachment
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.ad_layout_tt_custom_native_small_img_icon_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeSmallImgIconAdBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported below.
        int id;
        missingId: {
            id = R.id.ad_contentPanel;
            RelativeLayout adContentPanel = rootView.findViewById(id);
            if (adContentPanel == null) {
                break missingId;
            }

            id = R.id.ad_title_creative_btn_layout;
            // Stored as plain View, so whatever view class carries this id is accepted without a
            // narrowing cast.
            View adTitleBtnLayout = rootView.findViewById(id);
            if (adTitleBtnLayout == null) {
                break missingId;
            }

            id = R.id.iv_ad_logo;
            ImageView ivAdLogo = rootView.findViewById(id);
            if (ivAdLogo == null) {
                break missingId;
            }

            id = R.id.iv_listitem_image;
            ImageView ivListitemImage = rootView.findViewById(id);
            if (ivListitemImage == null) {
                break missingId;
            }

            // Reached after all four lookups succeed. The root must be a RelativeLayout, or this
            // cast throws.
            return new NativeSmallImgIconAdBinding((RelativeLayout) rootView, adContentPanel, adTitleBtnLayout, ivAdLogo, ivListitemImage);
        }
        // If the panel and title layout are present but the logo is not, id still holds
        // iv_ad_logo. That name is the one reported, and iv_listitem_image is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
