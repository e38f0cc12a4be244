/*
 * Binds ad_layout_ks_custom_slide_h5_open, a LinearLayout root with two TextViews, h5Desc and
 * h5OpenBtn. The inflate overloads inflate that layout and pass the root to bind. bind resolves
 * both children by id and returns the binding, or throws a NullPointerException naming the first
 * id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramerel.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class KsSlideH5OpenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView h5Desc;

  @NonNull
  public final TextView h5OpenBtn;

  public KsSlideH5OpenBinding(@NonNull LinearLayout rootView, @NonNull TextView h5Desc,
      @NonNull TextView h5OpenBtn) {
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
  public static KsSlideH5OpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KsSlideH5OpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the method decide below whether addView is called at all.
    View root = inflater.inflate(R.layout.ad_layout_ks_custom_slide_h5_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KsSlideH5OpenBinding bind(@NonNull View rootView) {
    int id;
    // h5_desc is looked up before h5_open_btn. If both are absent, only h5_desc is reported,
    // because the first break skips the second lookup.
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new KsSlideH5OpenBinding((LinearLayout) rootView, h5Desc, h5OpenBtn);
    }
    // The resource name, not the raw int, goes into the message, so the failing id can be read in
    // a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
