/*
 * Binds the layout_ks_carousel_custom_single_img layout: a LinearLayout root with a TextView, two
 * ImageViews and two children held as plain View. inflate builds the tree and passes it to bind.
 * bind resolves all five children by ID in a fixed order and throws a NullPointerException naming
 * the first one absent.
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

public final class LayoutKsCarouselCustomSingleImgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final ImageView adDislike;

  /**
   * Typed as plain View, so the layout may use any view class for this ID without breaking bind.
   */
  @NonNull
  public final View adDownloadContainer;

  @NonNull
  public final View adH5Container;

  @NonNull
  public final ImageView adImage;

  public LayoutKsCarouselCustomSingleImgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adDesc, @NonNull ImageView adDislike, @NonNull View adDownloadContainer,
      @NonNull View adH5Container, @NonNull ImageView adImage) {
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
  public static LayoutKsCarouselCustomSingleImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached default with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKsCarouselCustomSingleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done once below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ks_carousel_custom_single_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKsCarouselCustomSingleImgBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is reported by name.
    int id;
    // Order is ad_desc, ad_dislike, ad_download_container, ad_h5_container, ad_image. For example,
    // if both container IDs are absent, only ad_download_container is reported.
    missingId: {
      id = R.id.ad_desc;
      TextView adDesc = (TextView) rootView.findViewById(id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.ad_dislike;
      ImageView adDislike = (ImageView) rootView.findViewById(id);
      if (adDislike == null) {
        break missingId;
      }

      id = R.id.ad_download_container;
      // No cast here, so this lookup can only fail by returning null, never with
      // ClassCastException.
      View adDownloadContainer = rootView.findViewById(id);
      if (adDownloadContainer == null) {
        break missingId;
      }

      id = R.id.ad_h5_container;
      View adH5Container = rootView.findViewById(id);
      if (adH5Container == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = (ImageView) rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is another type.
      return new LayoutKsCarouselCustomSingleImgBinding((LinearLayout) rootView, adDesc, adDislike,
          adDownloadContainer, adH5Container, adImage);
    }
    // id holds the ID of the failed lookup; getResourceName turns it into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
