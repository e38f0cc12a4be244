/*
 * Binds the views of a native ad layout with a single image and an icon. inflate builds the view
 * tree from the layout resource, optionally adds it to a parent, and hands the root to bind, which
 * looks up each required child by id and stores it in a final field. Two of the children are
 * wrapped in their own binding classes, so the views inside them are reached through those
 * objects. A missing child makes bind throw before any binding exists, so every field of a
 * constructed instance has been found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class AdNativeSingleImageIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView adDislike;

  @NonNull
  public final AdSourceDownloadIconBinding adDownloadContainer;

  @NonNull
  public final H5IconBinding adH5Container;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView appIcon;

  public AdNativeSingleImageIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adDislike,
      @NonNull AdSourceDownloadIconBinding adDownloadContainer,
      @NonNull H5IconBinding adH5Container, @NonNull ImageView adImage,
      @NonNull ImageView appIcon) {
    this.rootView = rootView;
    this.adDislike = adDislike;
    this.adDownloadContainer = adDownloadContainer;
    this.adH5Container = adH5Container;
    this.adImage = adImage;
    this.appIcon = appIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeSingleImageIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeSingleImageIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are generated for it, but the inflater
    // never attaches here; addView below does that, and parent must be non-null when
    // attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.ad_layout_ks_custom_native_single_image_icon_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeSingleImageIconBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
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
      AdSourceDownloadIconBinding binding_adDownloadContainer = AdSourceDownloadIconBinding.bind(adDownloadContainer);

      id = R.id.ad_h5_container;
      View adH5Container = rootView.findViewById(id);
      if (adH5Container == null) {
        break missingId;
      }
      H5IconBinding binding_adH5Container = H5IconBinding.bind(adH5Container);

      id = R.id.ad_image;
      ImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      return new AdNativeSingleImageIconBinding((LinearLayout) rootView, adDislike,
          binding_adDownloadContainer, binding_adH5Container, adImage, appIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
