/*
 * Binds the ks_native_item_h5_open_camera layout, a LinearLayout root with the text views h5_desc
 * and h5_open_btn. AdLayoutKsSourceViewMainH5Binding uses the same two ids and field names, but
 * its root is a RelativeLayout, so each binding fits only its own layout. inflate builds the view
 * tree and hands it to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class KsNativeItemH5OpenCameraBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView h5Desc;

  @NonNull
  public final TextView h5OpenBtn;

  public KsNativeItemH5OpenCameraBinding(@NonNull LinearLayout rootView,
      @NonNull TextView h5Desc, @NonNull TextView h5OpenBtn) {
    this.rootView = rootView;
    this.h5Desc = h5Desc;
    this.h5OpenBtn = h5OpenBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KsNativeItemH5OpenCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KsNativeItemH5OpenCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ks_native_item_h5_open_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KsNativeItemH5OpenCameraBinding bind(@NonNull View rootView) {
    int id;
    // The first id that findViewById cannot resolve ends the block, leaving id set to that id for
    // the error message.
    missingId: {
      id = R.id.h5_desc;
      TextView h5Desc = rootView.findViewById(id);
      if (h5Desc == null) {
        break missingId;
      }

      id = R.id.h5_open_btn;
      TextView h5OpenBtn = rootView.findViewById(id);
      if (h5OpenBtn == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is given a RelativeLayout-rooted
      // tree, such as the one AdLayoutKsSourceViewMainH5Binding expects.
      return new KsNativeItemH5OpenCameraBinding((LinearLayout) rootView, h5Desc, h5OpenBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
