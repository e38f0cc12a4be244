/*
 * Binds the ad_layout_ks_custom_slide_video layout. inflate builds the tree, and bind looks up
 * five required children and stores them as typed fields. Two of those children are roots of
 * nested layouts, and bind hands each to the matching binding class's bind, so callers reach their
 * inner views through downloadContainer and h5Container. A missing child stops binding with a
 * NullPointerException naming its resource.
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

public final class AdKsCustomSlideVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView dislikeIcon;

  /**
   * Binding for the sub-tree under id ad_download_container rather than the view itself; its root
   * is reached through that binding's getRoot.
   */
  @NonNull
  public final AdKsCustomSlideDownloadBinding downloadContainer;

  /**
   * Binding for the sub-tree under id ad_h5_container.
   */
  @NonNull
  public final KsSlideH5OpenBinding h5Container;

  @NonNull
  public final FrameLayout videoContainer;

  public AdKsCustomSlideVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionText, @NonNull ImageView dislikeIcon,
      @NonNull AdKsCustomSlideDownloadBinding downloadContainer,
      @NonNull KsSlideH5OpenBinding h5Container, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.dislikeIcon = dislikeIcon;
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
  public static AdKsCustomSlideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdKsCustomSlideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects; parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.ad_layout_ks_custom_slide_video, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdKsCustomSlideVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ad_desc;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.ad_dislike;
      ImageView dislikeIcon = rootView.findViewById(id);
      if (dislikeIcon == null) {
        break missingId;
      }

      id = R.id.ad_download_container;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind on the next step.
      View downloadContainer = rootView.findViewById(id);
      if (downloadContainer == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything the nested bind throws surfaces before
      // ad_h5_container or video_container is checked.
      AdKsCustomSlideDownloadBinding binding_downloadContainer = AdKsCustomSlideDownloadBinding.bind(downloadContainer);

      id = R.id.ad_h5_container;
      View h5Container = rootView.findViewById(id);
      if (h5Container == null) {
        break missingId;
      }
      KsSlideH5OpenBinding binding_h5Container = KsSlideH5OpenBinding.bind(h5Container);

      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      // All five children exist here; the cast to LinearLayout throws ClassCastException for any
      // other root type.
      return new AdKsCustomSlideVideoBinding((LinearLayout) rootView, descriptionText, dislikeIcon,
          binding_downloadContainer, binding_h5Container, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
