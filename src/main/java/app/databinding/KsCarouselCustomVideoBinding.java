/*
 * Binds layout_ks_carousel_custom_video, a LinearLayout root holding a description TextView, a
 * dislike ImageView, two container views and a FrameLayout video container. Callers inflate
 * through one of the inflate overloads or call bind on an existing tree. bind finds the five
 * children one by one and stops at the first one absent. The constructor only stores the
 * references, so every field points into the same view tree the root owns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramerel.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class KsCarouselCustomVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final ImageView adDislike;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * binding.
   */
  @NonNull
  public final View adDownloadContainer;

  /**
   * Also a plain View, for the same reason as adDownloadContainer.
   */
  @NonNull
  public final View adH5Container;

  @NonNull
  public final FrameLayout videoContainer;

  public KsCarouselCustomVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView adDesc,
      @NonNull ImageView adDislike, @NonNull View adDownloadContainer, @NonNull View adH5Container,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.adDesc = adDesc;
    this.adDislike = adDislike;
    this.adDownloadContainer = adDownloadContainer;
    this.adH5Container = adH5Container;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KsCarouselCustomVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KsCarouselCustomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is not attached at this step.
    View root = inflater.inflate(R.layout.layout_ks_carousel_custom_video, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KsCarouselCustomVideoBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookup is ad_desc, ad_dislike, ad_download_container, ad_h5_container,
    // video_container. If ad_dislike is missing, the last three are never looked up, and the
    // message names ad_dislike.
    missingId: {
      id = R.id.ad_desc;
      TextView adDesc = rootView.findViewById(id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.ad_dislike;
      ImageView adDislike = rootView.findViewById(id);
      if (adDislike == null) {
        break missingId;
      }

      id = R.id.ad_download_container;
      View adDownloadContainer = rootView.findViewById(id);
      if (adDownloadContainer == null) {
        break missingId;
      }

      id = R.id.ad_h5_container;
      View adH5Container = rootView.findViewById(id);
      if (adH5Container == null) {
        break missingId;
      }

      id = R.id.video_container;
      // A view with this id that is not a FrameLayout causes a ClassCastException at this
      // assignment, not a missing-id error.
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      return new KsCarouselCustomVideoBinding((LinearLayout) rootView, adDesc, adDislike,
          adDownloadContainer, adH5Container, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
