/*
 * Binds the six required children of the ad_layout_tt_custom_native_video_icon_main layout, whose
 * root is a RelativeLayout, into final typed fields. Callers either inflate the layout through one
 * of the two inflate methods or hand an existing view to bind. Both paths meet in bind, which
 * resolves each id in turn and fails fast on the first absent one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class AdCustomNativeVideoIconBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed only as View, so any widget class carrying the ad_title_creative_btn_layout id satisfies
   * the lookup.
   */
  @NonNull
  public final View adTitleCreativeBtnLayout;

  @NonNull
  public final ImageView adLogo;

  @NonNull
  public final ImageView listitemIcon;

  /**
   * Bound as a FrameLayout, so the iv_listitem_video id must sit on a FrameLayout or subclass,
   * else the assignment from findViewById in bind fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout listitemVideo;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final TextView adSource;

  public AdCustomNativeVideoIconBinding(@NonNull RelativeLayout rootView,
      @NonNull View adTitleCreativeBtnLayout, @NonNull ImageView adLogo,
      @NonNull ImageView listitemIcon, @NonNull FrameLayout listitemVideo,
      @NonNull TextView adDesc, @NonNull TextView adSource) {
    this.rootView = rootView;
    this.adTitleCreativeBtnLayout = adTitleCreativeBtnLayout;
    this.adLogo = adLogo;
    this.listitemIcon = listitemIcon;
    this.listitemVideo = listitemVideo;
    this.adDesc = adDesc;
    this.adSource = adSource;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdCustomNativeVideoIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCustomNativeVideoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached against parent so layout params come from it, and attaches only if asked;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_layout_tt_custom_native_video_icon_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCustomNativeVideoIconBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in declaration order and stop at the first null; if iv_ad_logo is missing, id
    // holds its value when control leaves the block, and later ids such as tv_listitem_ad_source
    // are never checked.
    missingId: {
      id = R.id.ad_title_creative_btn_layout;
      View adTitleCreativeBtnLayout = rootView.findViewById(id);
      if (adTitleCreativeBtnLayout == null) {
        break missingId;
      }

      id = R.id.iv_ad_logo;
      ImageView adLogo = rootView.findViewById(id);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.iv_listitem_icon;
      ImageView listitemIcon = rootView.findViewById(id);
      if (listitemIcon == null) {
        break missingId;
      }

      id = R.id.iv_listitem_video;
      FrameLayout listitemVideo = rootView.findViewById(id);
      if (listitemVideo == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_desc;
      TextView adDesc = rootView.findViewById(id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_source;
      TextView adSource = rootView.findViewById(id);
      if (adSource == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout whose root is another type fails with
      // a ClassCastException even after every child was found.
      return new AdCustomNativeVideoIconBinding((RelativeLayout) rootView,
          adTitleCreativeBtnLayout, adLogo, listitemIcon, listitemVideo, adDesc, adSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
