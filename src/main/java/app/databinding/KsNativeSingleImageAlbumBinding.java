/*
 * Binds a native ad item made of a description, a dislike image, an ad image and two included
 * sub-layouts, each of which gets its own binding object. bind looks up every id in order. For the
 * two included containers, it first finds the plain view and then hands it to the nested binding's
 * bind. The whole tree is resolved in one pass, and callers reach the included views through
 * downloadContainer and h5Container.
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

public final class KsNativeSingleImageAlbumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final ImageView dislikeButton;

  /**
   * Holds the nested binding of the included download sub-layout rather than a raw View, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final KsNativeItemAppDownloadAlbumBinding downloadContainer;

  @NonNull
  public final KsNativeItemH5OpenCameraBinding h5Container;

  @NonNull
  public final ImageView adImage;

  public KsNativeSingleImageAlbumBinding(@NonNull LinearLayout rootView, @NonNull TextView adDesc,
      @NonNull ImageView dislikeButton,
      @NonNull KsNativeItemAppDownloadAlbumBinding downloadContainer,
      @NonNull KsNativeItemH5OpenCameraBinding h5Container, @NonNull ImageView adImage) {
    this.rootView = rootView;
    this.adDesc = adDesc;
    this.dislikeButton = dislikeButton;
    this.downloadContainer = downloadContainer;
    this.h5Container = h5Container;
    this.adImage = adImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KsNativeSingleImageAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KsNativeSingleImageAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ks_native_item_single_image_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KsNativeSingleImageAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_desc;
      TextView adDesc = rootView.findViewById(id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.ad_dislike;
      ImageView dislikeButton = rootView.findViewById(id);
      if (dislikeButton == null) {
        break missingId;
      }

      id = R.id.ad_download_container;
      View downloadContainer = rootView.findViewById(id);
      if (downloadContainer == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, before ad_h5_container and
      // ad_image are checked. Any failure inside it therefore surfaces before those later lookups
      // run.
      KsNativeItemAppDownloadAlbumBinding binding_downloadContainer = KsNativeItemAppDownloadAlbumBinding.bind(downloadContainer);

      id = R.id.ad_h5_container;
      View h5Container = rootView.findViewById(id);
      if (h5Container == null) {
        break missingId;
      }
      KsNativeItemH5OpenCameraBinding binding_h5Container = KsNativeItemH5OpenCameraBinding.bind(h5Container);

      id = R.id.ad_image;
      ImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      return new KsNativeSingleImageAlbumBinding((LinearLayout) rootView, adDesc, dislikeButton,
          binding_downloadContainer, binding_h5Container, adImage);
    }
    // Only ids checked directly in this method can reach this line. A labelled break cannot cross
    // a method boundary, so the nested bind calls never end up here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
