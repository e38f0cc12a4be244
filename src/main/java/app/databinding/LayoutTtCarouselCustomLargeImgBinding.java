/*
 * Wraps a carousel item's large-image layout: a title area, an icon-source region held through its
 * own binding, the main image and a description text under a RelativeLayout root. Callers either
 * inflate a fresh tree or hand an existing root to bind, and both paths end in the same lookup
 * sequence. That sequence throws, naming the first id not found. Field names differ from layout
 * ids; adDescText, for instance, comes from tv_listitem_ad_desc.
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

public final class LayoutTtCarouselCustomLargeImgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View adTitleLayout;

  @NonNull
  public final ListitemAdIconSourceBinding iconSourceContainer;

  @NonNull
  public final ImageView listItemImage;

  @NonNull
  public final TextView adDescText;

  public LayoutTtCarouselCustomLargeImgBinding(@NonNull RelativeLayout rootView,
      @NonNull View adTitleLayout, @NonNull ListitemAdIconSourceBinding iconSourceContainer,
      @NonNull ImageView listItemImage, @NonNull TextView adDescText) {
    this.rootView = rootView;
    this.adTitleLayout = adTitleLayout;
    this.iconSourceContainer = iconSourceContainer;
    this.listItemImage = listItemImage;
    this.adDescText = adDescText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTtCarouselCustomLargeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTtCarouselCustomLargeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; the optional attach follows as a separate
    // step.
    View root = inflater.inflate(R.layout.layout_tt_carousel_custom_large_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTtCarouselCustomLargeImgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order fixes which id the message names: ad_title_creative_btn_layout,
    // icon_source_layout, iv_listitem_image, then tv_listitem_ad_desc.
    missingId: {
      id = R.id.ad_title_creative_btn_layout;
      View adTitleLayout = rootView.findViewById(id);
      if (adTitleLayout == null) {
        break missingId;
      }

      id = R.id.icon_source_layout;
      View iconSourceContainer = rootView.findViewById(id);
      if (iconSourceContainer == null) {
        break missingId;
      }
      // The icon-source view is wrapped right away, so the field keeps a binding rather than the
      // raw view.
      ListitemAdIconSourceBinding binding_iconSourceContainer = ListitemAdIconSourceBinding.bind(iconSourceContainer);

      id = R.id.iv_listitem_image;
      ImageView listItemImage = rootView.findViewById(id);
      if (listItemImage == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_desc;
      // A view under this id that is not a TextView throws ClassCastException at this assignment,
      // not the missing-view exception.
      TextView adDescText = rootView.findViewById(id);
      if (adDescText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new LayoutTtCarouselCustomLargeImgBinding((RelativeLayout) rootView, adTitleLayout,
          binding_iconSourceContainer, listItemImage, adDescText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
