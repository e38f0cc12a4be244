/*
 * Exposes a small banner layout with a logo image and a title. inflate builds the tree, and bind
 * finds the two children by id and uses the root itself as rootLayout. A missing child makes bind
 * throw a NullPointerException naming its resource, and a root that is not a LinearLayoutCompat
 * fails the cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class GdtNativeBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextView tvTitle;

  public GdtNativeBannerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgLogo, @NonNull LinearLayoutCompat rootLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GdtNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdtNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.custom_ad_layout_gdt_native_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdtNativeBannerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so this step cannot break out; only img_logo and
      // tv_title can trigger the missing-view error.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GdtNativeBannerBinding((LinearLayoutCompat) rootView, imgLogo, rootLayout,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
