/*
 * Binds the carousel video-ad layout to final fields. One field holds a nested binding for the
 * icon-and-source section, and one holds an untyped view. Inflate builds the tree and calls bind.
 * Bind checks the children in order, wraps the icon section in its own binding, and throws at the
 * first absent ID. The root must be a RelativeLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class TtCarouselVideoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * This is kept as a plain View. Bind does no cast for it, so a view of any type with this ID
     * is accepted.
     */
    @NonNull
    public final View adTitleCreativeBtnLayout;

    /**
     * This field holds a nested binding whose root is the view found under
     * R.id.icon_source_layout.
     */
    @NonNull
    public final ListitemAdIconSourceBinding iconSourceLayout;

    @NonNull
    public final FrameLayout ivListitemVideo;

    @NonNull
    public final TextView tvListitemAdDesc;

    public TtCarouselVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull View adTitleCreativeBtnLayout,
            @NonNull ListitemAdIconSourceBinding iconSourceLayout,
            @NonNull FrameLayout ivListitemVideo,
            @NonNull TextView tvListitemAdDesc) {
        this.rootView = rootView;
        this.adTitleCreativeBtnLayout = adTitleCreativeBtnLayout;
        this.iconSourceLayout = iconSourceLayout;
        this.ivListitemVideo = ivListitemVideo;
        this.tvListitemAdDesc = tvListitemAdDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TtCarouselVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached, with no parent layout parameters applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TtCarouselVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done through addView after inflation, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_tt_carousel_custom_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TtCarouselVideoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each null result breaks out of this block. id was set just before the lookup, so it
        // names the missing view in the exception below.
        missingId: {
            id = R.id.ad_title_creative_btn_layout;
            View adTitleCreativeBtnLayout = rootView.findViewById(id);
            if (adTitleCreativeBtnLayout == null) {
                break missingId;
            }

            id = R.id.icon_source_layout;
            View iconSourceLayout = rootView.findViewById(id);
            if (iconSourceLayout == null) {
                break missingId;
            }
            // The nested bind runs before the video container and description are looked up. An
            // exception thrown inside it ends this method before those IDs are checked.
            ListitemAdIconSourceBinding bindiconSourceLayout = ListitemAdIconSourceBinding.bind(iconSourceLayout);

            id = R.id.iv_listitem_video;
            // The view with this ID is cast to FrameLayout, so it must be a FrameLayout or a
            // subclass of one.
            FrameLayout ivListitemVideo = (FrameLayout) rootView.findViewById(id);
            if (ivListitemVideo == null) {
                break missingId;
            }

            id = R.id.tv_listitem_ad_desc;
            TextView tvListitemAdDesc = (TextView) rootView.findViewById(id);
            if (tvListitemAdDesc == null) {
                break missingId;
            }

            return new TtCarouselVideoBinding((RelativeLayout) rootView, adTitleCreativeBtnLayout,
                    bindiconSourceLayout, ivListitemVideo, tvListitemAdDesc);
        }
        // This is reached only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
