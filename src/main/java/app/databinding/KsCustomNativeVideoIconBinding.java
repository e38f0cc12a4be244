/*
 * Binds a native video layout with an icon: a LinearLayout root, an app icon image, a FrameLayout
 * video container, and two included sections. Each included section is wrapped in its own nested
 * binding. inflate creates the root detached and optionally adds it to a parent before calling
 * bind. bind resolves the four ids in order and builds each nested binding as soon as its view is
 * found. It throws a NullPointerException naming the first id that returned null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class KsCustomNativeVideoIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding built from the view under ad_download_container.
   */
  @NonNull
  public final AdSourceDownloadIconBinding adDownloadContainer;

  /**
   * Nested binding built from the view under ad_h5_container.
   */
  @NonNull
  public final H5IconBinding adH5Container;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final FrameLayout videoContainer;

  public KsCustomNativeVideoIconBinding(@NonNull LinearLayout rootView,
      @NonNull AdSourceDownloadIconBinding adDownloadContainer,
      @NonNull H5IconBinding adH5Container, @NonNull ImageView appIcon,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.adDownloadContainer = adDownloadContainer;
    this.adH5Container = adH5Container;
    this.appIcon = appIcon;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KsCustomNativeVideoIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KsCustomNativeVideoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.ad_layout_ks_custom_native_video_icon_main, parent, false);
    // Attaching requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KsCustomNativeVideoIconBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ad_download_container;
      // Fetched as a plain View because only the nested binding's bind uses it.
      View adDownloadContainer = rootView.findViewById(id);
      if (adDownloadContainer == null) {
        break missingId;
      }
      // Created right away, before ad_h5_container, app_icon and video_container are checked.
      AdSourceDownloadIconBinding binding_adDownloadContainer = AdSourceDownloadIconBinding.bind(adDownloadContainer);

      id = R.id.ad_h5_container;
      View adH5Container = rootView.findViewById(id);
      if (adH5Container == null) {
        break missingId;
      }
      // This second nested binding is made before app_icon is looked up, so both nested bindings
      // exist by the time the plain views are checked.
      H5IconBinding binding_adH5Container = H5IconBinding.bind(adH5Container);

      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException.
      return new KsCustomNativeVideoIconBinding((LinearLayout) rootView,
          binding_adDownloadContainer, binding_adH5Container, appIcon, videoContainer);
    }
    // id names the first null lookup. For example, if app_icon is found but video_container is
    // not, video_container is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
