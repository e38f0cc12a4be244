/*
 * Binds one inflated ad layout to typed fields. Either inflate call builds the tree from
 * R.layout.ad_layout_ks_custom_slide_single_image and hands its root to bind. bind looks up five
 * required children by id, wraps two of them in nested bindings, and returns an object holding
 * them all. If any lookup finds nothing, bind throws a NullPointerException naming that id.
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

public final class AdSlideSingleImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final ImageView adDislike;

  /**
   * This field is not a view. The view found by id ad_download_container is wrapped in its own
   * binding, and its children are reached through that binding.
   */
  @NonNull
  public final AdKsCustomSlideDownloadBinding adDownloadContainer;

  @NonNull
  public final KsSlideH5OpenBinding adH5Container;

  @NonNull
  public final ImageView adImage;

  public AdSlideSingleImageBinding(@NonNull LinearLayout rootView, @NonNull TextView adDesc,
      @NonNull ImageView adDislike, @NonNull AdKsCustomSlideDownloadBinding adDownloadContainer,
      @NonNull KsSlideH5OpenBinding adH5Container, @NonNull ImageView adImage) {
    this.rootView = rootView;
    this.adDesc = adDesc;
    this.adDislike = adDislike;
    this.adDownloadContainer = adDownloadContainer;
    this.adH5Container = adH5Container;
    this.adImage = adImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSlideSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSlideSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but the root is
    // attached only by the addView below. When attachToParent is true, the parent must therefore
    // be non-null.
    View root = inflater.inflate(R.layout.ad_layout_ks_custom_slide_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSlideSingleImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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
      // The nested binding is built as soon as its view is found, before the next id is looked up.
      AdKsCustomSlideDownloadBinding binding_adDownloadContainer = AdKsCustomSlideDownloadBinding.bind(adDownloadContainer);

      id = R.id.ad_h5_container;
      View adH5Container = rootView.findViewById(id);
      if (adH5Container == null) {
        break missingId;
      }
      KsSlideH5OpenBinding binding_adH5Container = KsSlideH5OpenBinding.bind(adH5Container);

      id = R.id.ad_image;
      ImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five ids are found, so a root of another
      // type throws ClassCastException at this point.
      return new AdSlideSingleImageBinding((LinearLayout) rootView, adDesc, adDislike,
          binding_adDownloadContainer, binding_adH5Container, adImage);
    }
    // This is reached only through a break, so id still holds the lookup that failed. For example,
    // if ad_dislike is missing, the message ends with the resource name of ad_dislike.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
