/*
 * Binds the layout_gdt_native_logo layout, whose root is a LinearLayoutCompat, to its single image
 * view and to the root itself. The inflate overloads inflate the layout and pass its root to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class GdtNativeLogoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Holds the same object as rootView; it comes from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat rootCompat;

  public GdtNativeLogoBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imgLogo,
      @NonNull LinearLayoutCompat rootCompat) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.rootCompat = rootCompat;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GdtNativeLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdtNativeLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gdt_native_logo, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdtNativeLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // No lookup is needed, so id stays unchanged and this step cannot take the missing-view
      // path.
      LinearLayoutCompat rootCompat = (LinearLayoutCompat) rootView;

      return new GdtNativeLogoBinding((LinearLayoutCompat) rootView, imgLogo, rootCompat);
    }
    // Reached only when img_logo is absent, since that is the only id this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
