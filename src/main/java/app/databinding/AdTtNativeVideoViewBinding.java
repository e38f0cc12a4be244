/*
 * Holds the RelativeLayout root and four child views of the layout
 * ad_layout_tt_custom_native_video_view_main, which is the layout inflate actually loads. inflate
 * builds that tree and passes it to bind. bind finds each child by id in a fixed order and either
 * returns a complete holder or throws, naming the first id not found. adTitleCreativeBtnLayout is
 * kept as a plain View, not a nested binding, so the views inside it must be found by whoever uses
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class AdTtNativeVideoViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View adTitleCreativeBtnLayout;

  @NonNull
  public final ImageView ivAdLogo;

  @NonNull
  public final ImageView ivListitemDislike;

  /**
   * Typed as FrameLayout, so the view with id iv_listitem_video must be a FrameLayout; otherwise
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout ivListitemVideo;

  public AdTtNativeVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View adTitleCreativeBtnLayout, @NonNull ImageView ivAdLogo,
      @NonNull ImageView ivListitemDislike, @NonNull FrameLayout ivListitemVideo) {
    this.rootView = rootView;
    this.adTitleCreativeBtnLayout = adTitleCreativeBtnLayout;
    this.ivAdLogo = ivAdLogo;
    this.ivListitemDislike = ivListitemDislike;
    this.ivListitemVideo = ivListitemVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdTtNativeVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdTtNativeVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.ad_layout_tt_custom_native_video_view_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdTtNativeVideoViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_title_creative_btn_layout;
      View adTitleCreativeBtnLayout = rootView.findViewById(id);
      if (adTitleCreativeBtnLayout == null) {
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

      id = R.id.iv_listitem_video;
      FrameLayout ivListitemVideo = rootView.findViewById(id);
      if (ivListitemVideo == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if it is not a RelativeLayout.
      return new AdTtNativeVideoViewBinding((RelativeLayout) rootView, adTitleCreativeBtnLayout,
          ivAdLogo, ivListitemDislike, ivListitemVideo);
    }
    // For example, if iv_ad_logo is found but iv_listitem_dislike is not, id holds the dislike id,
    // and that id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
