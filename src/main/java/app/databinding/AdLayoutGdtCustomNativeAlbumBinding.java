/*
 * Wraps the LinearLayout root of ad_layout_gdt_custom_native_album and binds no child views, so
 * the holder exposes only the root. inflate builds the tree and hands it to bind, which checks and
 * casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class AdLayoutGdtCustomNativeAlbumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AdLayoutGdtCustomNativeAlbumBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutGdtCustomNativeAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutGdtCustomNativeAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_layout_gdt_custom_native_album, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because the view is added here by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutGdtCustomNativeAlbumBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time. Without this check, casting a null root would succeed
    // and the holder would store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new AdLayoutGdtCustomNativeAlbumBinding((LinearLayout) rootView);
  }
}
