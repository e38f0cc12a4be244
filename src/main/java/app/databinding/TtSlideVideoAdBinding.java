/*
 * Binds the ad_layout_tt_custom_slide_video layout: a LinearLayout root with two included
 * sub-layouts and five plain child views. inflate builds the tree and passes its root to bind,
 * which looks up each view by ID in order. The two included roots are wrapped at once in their own
 * binding types through those types' bind methods; the other views are stored directly. The first
 * ID that finds nothing stops the search, and bind throws NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class TtSlideVideoAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a nested binding built from the included view, not the View itself.
   */
  @NonNull
  public final AdCreativeBtnLayoutBinding adTitleCreativeBtnLayout;

  @NonNull
  public final AdIconSourceBinding iconSourceLayout;

  @NonNull
  public final ImageView adLogo;

  @NonNull
  public final ImageView listitemIcon;

  @NonNull
  public final FrameLayout listitemVideo;

  @NonNull
  public final TextView listitemAdDesc;

  @NonNull
  public final TextView listitemAdTitle;

  public TtSlideVideoAdBinding(@NonNull LinearLayout rootView,
      @NonNull AdCreativeBtnLayoutBinding adTitleCreativeBtnLayout,
      @NonNull AdIconSourceBinding iconSourceLayout, @NonNull ImageView adLogo,
      @NonNull ImageView listitemIcon, @NonNull FrameLayout listitemVideo,
      @NonNull TextView listitemAdDesc, @NonNull TextView listitemAdTitle) {
    this.rootView = rootView;
    this.adTitleCreativeBtnLayout = adTitleCreativeBtnLayout;
    this.iconSourceLayout = iconSourceLayout;
    this.adLogo = adLogo;
    this.listitemIcon = listitemIcon;
    this.listitemVideo = listitemVideo;
    this.listitemAdDesc = listitemAdDesc;
    this.listitemAdTitle = listitemAdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtSlideVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtSlideVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params during inflation; attaching is left to addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_layout_tt_custom_slide_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtSlideVideoAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_title_creative_btn_layout;
      // Fetched as a plain View because it is only the root handed to
      // AdCreativeBtnLayoutBinding.bind, which returns the typed binding.
      View adTitleCreativeBtnLayout = rootView.findViewById(id);
      if (adTitleCreativeBtnLayout == null) {
        break missingId;
      }
      // The wrap happens here, before icon_source_layout is looked up, so this call runs even if a
      // later ID turns out to be missing.
      AdCreativeBtnLayoutBinding binding_adTitleCreativeBtnLayout = AdCreativeBtnLayoutBinding.bind(adTitleCreativeBtnLayout);

      id = R.id.icon_source_layout;
      View iconSourceLayout = rootView.findViewById(id);
      if (iconSourceLayout == null) {
        break missingId;
      }
      // Wrapped right after its own null check, in the same way as the first included layout and
      // before the plain views are looked up.
      AdIconSourceBinding binding_iconSourceLayout = AdIconSourceBinding.bind(iconSourceLayout);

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

      // Bound as a FrameLayout; a view of another class under this ID throws ClassCastException at
      // this lookup instead of the missing-ID error.
      id = R.id.iv_listitem_video;
      FrameLayout listitemVideo = rootView.findViewById(id);
      if (listitemVideo == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_desc;
      TextView listitemAdDesc = rootView.findViewById(id);
      if (listitemAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_title;
      TextView listitemAdTitle = rootView.findViewById(id);
      if (listitemAdTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new TtSlideVideoAdBinding((LinearLayout) rootView, binding_adTitleCreativeBtnLayout,
          binding_iconSourceLayout, adLogo, listitemIcon, listitemVideo, listitemAdDesc,
          listitemAdTitle);
    }
    // id still holds the ID that failed. Example: if only tv_listitem_ad_title is missing, every
    // earlier view was found, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
