/*
 * Wraps the views of one inflated ad layout in typed fields. Both inflate overloads build the
 * layout and pass the new root to bind. bind looks up five child views by id in a fixed order and
 * passes them, with the root cast to LinearLayout, to the constructor. The download and H5 child
 * containers are wrapped in their own binding classes rather than kept as plain views. If any
 * lookup fails, bind throws a NullPointerException naming that id, so a returned binding never has
 * a missing view.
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

public final class AdSingleImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView adDislike;

  @NonNull
  public final AdLayoutKsSourceViewMainDownloadBinding adDownloadContainer;

  @NonNull
  public final AdLayoutKsSourceViewMainH5Binding adH5Container;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView appIcon;

  public AdSingleImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView adDislike,
      @NonNull AdLayoutKsSourceViewMainDownloadBinding adDownloadContainer,
      @NonNull AdLayoutKsSourceViewMainH5Binding adH5Container, @NonNull ImageView adImage,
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
  public static AdSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, instead of the
    // parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_layout_ks_custom_native_ks_single_image_view_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSingleImageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any break leaves id set to the lookup that failed, so the code after this block reports
    // exactly that view.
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
      // The found container is handed to the nested class's bind, so its own children are looked
      // up inside that container.
      AdLayoutKsSourceViewMainDownloadBinding binding_adDownloadContainer = AdLayoutKsSourceViewMainDownloadBinding.bind(adDownloadContainer);

      id = R.id.ad_h5_container;
      View adH5Container = rootView.findViewById(id);
      if (adH5Container == null) {
        break missingId;
      }
      AdLayoutKsSourceViewMainH5Binding binding_adH5Container = AdLayoutKsSourceViewMainH5Binding.bind(adH5Container);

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

      // The cast requires the layout's root element to be a LinearLayout, otherwise a
      // ClassCastException is thrown here.
      return new AdSingleImageBinding((LinearLayout) rootView, adDislike,
          binding_adDownloadContainer, binding_adH5Container, adImage, appIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
