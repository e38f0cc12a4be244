/*
 * Holds typed references to the views of the ad_layout_ks_custom_native_ks_video_view_main layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, and bind can also be called on
 * an already inflated root. bind looks up five child ids and wraps the two container views in
 * their own binding classes. It builds an instance only when every id is found, and otherwise
 * throws.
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

public final class AdKsVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView adDislike;

  /**
   * Wraps the ad_download_container view, so its inner views are reached through this nested
   * binding rather than through fields here.
   */
  @NonNull
  public final AdLayoutKsSourceViewMainDownloadBinding adDownloadContainer;

  @NonNull
  public final AdLayoutKsSourceViewMainH5Binding adH5Container;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final FrameLayout videoContainer;

  public AdKsVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView adDislike,
      @NonNull AdLayoutKsSourceViewMainDownloadBinding adDownloadContainer,
      @NonNull AdLayoutKsSourceViewMainH5Binding adH5Container, @NonNull ImageView appIcon,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.adDislike = adDislike;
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
  public static AdKsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdKsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the parent only
    // supplies layout params and the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.ad_layout_ks_custom_native_ks_video_view_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdKsVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_dislike;
      ImageView adDislike = (ImageView) rootView.findViewById(id);
      if (adDislike == null) {
        break missingId;
      }

      id = R.id.ad_download_container;
      View adDownloadContainer = rootView.findViewById(id);
      if (adDownloadContainer == null) {
        break missingId;
      }
      AdLayoutKsSourceViewMainDownloadBinding binding_adDownloadContainer = AdLayoutKsSourceViewMainDownloadBinding.bind(adDownloadContainer);

      id = R.id.ad_h5_container;
      View adH5Container = rootView.findViewById(id);
      if (adH5Container == null) {
        break missingId;
      }
      AdLayoutKsSourceViewMainH5Binding binding_adH5Container = AdLayoutKsSourceViewMainH5Binding.bind(adH5Container);

      id = R.id.app_icon;
      ImageView appIcon = (ImageView) rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = (FrameLayout) rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException
      // even when all five ids exist.
      return new AdKsVideoBinding((LinearLayout) rootView, adDislike, binding_adDownloadContainer,
          binding_adH5Container, appIcon, videoContainer);
    }
    // getResourceName turns the numeric id left by the break into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
