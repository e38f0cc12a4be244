/*
 * Binds an ad item laid out as a LinearLayout column: description text, dislike image, a video
 * FrameLayout and two regions wrapped by their own nested bindings. bind walks the ids in a fixed
 * order and wraps each nested region as soon as it is found. It builds the holder only when all
 * five lookups succeed. The nested binding objects are created once here and reached afterwards
 * through downloadContainer and h5Container.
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

public final class KsNativeItemVideoAlbumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView adDescText;

  @NonNull
  public final ImageView adDislikeImage;

  @NonNull
  public final KsNativeItemAppDownloadAlbumBinding downloadContainer;

  @NonNull
  public final KsNativeItemH5OpenCameraBinding h5Container;

  @NonNull
  public final FrameLayout videoContainer;

  public KsNativeItemVideoAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adDescText, @NonNull ImageView adDislikeImage,
      @NonNull KsNativeItemAppDownloadAlbumBinding downloadContainer,
      @NonNull KsNativeItemH5OpenCameraBinding h5Container,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.adDescText = adDescText;
    this.adDislikeImage = adDislikeImage;
    this.downloadContainer = downloadContainer;
    this.h5Container = h5Container;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KsNativeItemVideoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KsNativeItemVideoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params during inflation; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.ks_native_item_video_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KsNativeItemVideoAlbumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_desc;
      TextView adDescText = rootView.findViewById(id);
      if (adDescText == null) {
        break missingId;
      }

      id = R.id.ad_dislike;
      ImageView adDislikeImage = rootView.findViewById(id);
      if (adDislikeImage == null) {
        break missingId;
      }

      id = R.id.ad_download_container;
      // The download region is fetched as a plain View because its typed access comes from the
      // nested binding built next.
      View downloadContainer = rootView.findViewById(id);
      if (downloadContainer == null) {
        break missingId;
      }
      // The nested bind runs before the h5 and video lookups, so if it throws, those later ids are
      // never checked.
      KsNativeItemAppDownloadAlbumBinding binding_downloadContainer = KsNativeItemAppDownloadAlbumBinding.bind(downloadContainer);

      id = R.id.ad_h5_container;
      View h5Container = rootView.findViewById(id);
      if (h5Container == null) {
        break missingId;
      }
      KsNativeItemH5OpenCameraBinding binding_h5Container = KsNativeItemH5OpenCameraBinding.bind(h5Container);

      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the nested bindings, not their raw views, are what the
      // constructor receives.
      return new KsNativeItemVideoAlbumBinding((LinearLayout) rootView, adDescText, adDislikeImage,
          binding_downloadContainer, binding_h5Container, videoContainer);
    }
    // Whichever id was assigned last names the failure; for example, a layout lacking both
    // ad_h5_container and video_container reports ad_h5_container, because that lookup breaks
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
