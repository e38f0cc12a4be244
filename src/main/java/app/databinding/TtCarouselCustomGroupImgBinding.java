/*
 * Binds a carousel ad item: a RelativeLayout root with a title and creative button area, an
 * included icon and source sub-layout, three images in an image group, and a description label.
 * bind looks up each id in order. The icon and source include is turned into its own binding,
 * while the title area is kept as a plain View. inflate always routes through bind, and any
 * missing direct child raises a NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class TtCarouselCustomGroupImgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Stored as a plain View with no nested binding, so bind checks only that this container exists
   * and nothing inside it.
   */
  @NonNull
  public final View titleCreativeBtnLayout;

  /**
   * A nested binding for the included icon and source layout. Its inner views are resolved when
   * this binding is created.
   */
  @NonNull
  public final ListitemAdIconSourceBinding iconSourceLayout;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final LinearLayout imageGroup;

  @NonNull
  public final TextView adDescText;

  public TtCarouselCustomGroupImgBinding(@NonNull RelativeLayout rootView,
      @NonNull View titleCreativeBtnLayout, @NonNull ListitemAdIconSourceBinding iconSourceLayout,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull LinearLayout imageGroup, @NonNull TextView adDescText) {
    this.rootView = rootView;
    this.titleCreativeBtnLayout = titleCreativeBtnLayout;
    this.iconSourceLayout = iconSourceLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageGroup = imageGroup;
    this.adDescText = adDescText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtCarouselCustomGroupImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtCarouselCustomGroupImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tt_carousel_custom_group_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtCarouselCustomGroupImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_title_creative_btn_layout;
      View titleCreativeBtnLayout = rootView.findViewById(id);
      if (titleCreativeBtnLayout == null) {
        break missingId;
      }

      id = R.id.icon_source_layout;
      View iconSourceLayout = rootView.findViewById(id);
      if (iconSourceLayout == null) {
        break missingId;
      }
      // The nested bind runs before the three images and the description are looked up. Any
      // failure inside the included layout therefore shows up ahead of those checks.
      ListitemAdIconSourceBinding binding_iconSourceLayout = ListitemAdIconSourceBinding.bind(iconSourceLayout);

      // The three images are checked one by one, so a layout with only two of them fails at
      // iv_listitem_image3 even though the first two were found.
      id = R.id.iv_listitem_image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.layout_image_group;
      LinearLayout imageGroup = rootView.findViewById(id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_desc;
      TextView adDescText = rootView.findViewById(id);
      if (adDescText == null) {
        break missingId;
      }

      // Every lookup has passed at this point. The root is cast to RelativeLayout without a check,
      // so another root type throws ClassCastException here.
      return new TtCarouselCustomGroupImgBinding((RelativeLayout) rootView,
          titleCreativeBtnLayout, binding_iconSourceLayout, image1, image2, image3, imageGroup,
          adDescText);
    }
    // Only ids checked directly in this method can reach this line. The nested bind call cannot
    // break out of this block, because a labelled break does not cross method boundaries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
