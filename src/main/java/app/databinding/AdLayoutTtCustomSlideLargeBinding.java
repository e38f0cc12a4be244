/*
 * Binds the ad_layout_tt_custom_slide_large layout: its LinearLayout root, five image and text
 * views, and two included sub-layouts wrapped in their own binding classes. inflate creates the
 * tree and passes it to bind. bind looks up each child in a fixed order, wraps each included
 * layout as soon as it is found, and throws as soon as an id is missing. The finished holder keeps
 * final references, so callers reach the included views through adTitleCreativeBtnLayout and
 * iconSourceLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class AdLayoutTtCustomSlideLargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding rather than a raw view; its own fields give access to the views inside the
   * included layout.
   */
  @NonNull
  public final AdCreativeBtnLayoutBinding adTitleCreativeBtnLayout;

  @NonNull
  public final AdIconSourceBinding iconSourceLayout;

  @NonNull
  public final ImageView ivAdLogo;

  @NonNull
  public final ImageView ivListitemIcon;

  @NonNull
  public final ImageView ivListitemImage;

  @NonNull
  public final TextView tvListitemAdDesc;

  @NonNull
  public final TextView tvListitemAdTitle;

  public AdLayoutTtCustomSlideLargeBinding(@NonNull LinearLayout rootView,
      @NonNull AdCreativeBtnLayoutBinding adTitleCreativeBtnLayout,
      @NonNull AdIconSourceBinding iconSourceLayout, @NonNull ImageView ivAdLogo,
      @NonNull ImageView ivListitemIcon, @NonNull ImageView ivListitemImage,
      @NonNull TextView tvListitemAdDesc, @NonNull TextView tvListitemAdTitle) {
    this.rootView = rootView;
    this.adTitleCreativeBtnLayout = adTitleCreativeBtnLayout;
    this.iconSourceLayout = iconSourceLayout;
    this.ivAdLogo = ivAdLogo;
    this.ivListitemIcon = ivListitemIcon;
    this.ivListitemImage = ivListitemImage;
    this.tvListitemAdDesc = tvListitemAdDesc;
    this.tvListitemAdTitle = tvListitemAdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutTtCustomSlideLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutTtCustomSlideLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off here and done below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.ad_layout_tt_custom_slide_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutTtCustomSlideLargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_title_creative_btn_layout;
      // Found first as a plain View and wrapped only after the null check, so a missing include is
      // reported under its own id.
      View adTitleCreativeBtnLayout = rootView.findViewById(id);
      if (adTitleCreativeBtnLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it raises surfaces before
      // iv_ad_logo and the later ids are checked.
      AdCreativeBtnLayoutBinding bindingAdTitleCreativeBtnLayout = AdCreativeBtnLayoutBinding.bind(adTitleCreativeBtnLayout);

      id = R.id.icon_source_layout;
      View iconSourceLayout = rootView.findViewById(id);
      if (iconSourceLayout == null) {
        break missingId;
      }
      AdIconSourceBinding bindingIconSourceLayout = AdIconSourceBinding.bind(iconSourceLayout);

      id = R.id.iv_ad_logo;
      ImageView ivAdLogo = rootView.findViewById(id);
      if (ivAdLogo == null) {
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

      id = R.id.tv_listitem_ad_title;
      TextView tvListitemAdTitle = rootView.findViewById(id);
      if (tvListitemAdTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root given to bind is not a LinearLayout.
      return new AdLayoutTtCustomSlideLargeBinding((LinearLayout) rootView,
          bindingAdTitleCreativeBtnLayout, bindingIconSourceLayout, ivAdLogo, ivListitemIcon,
          ivListitemImage, tvListitemAdDesc, tvListitemAdTitle);
    }
    // id still holds the last id tried. For example, if iv_listitem_image is missing, the message
    // names it even though four views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
