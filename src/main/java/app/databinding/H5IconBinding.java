/*
 * Inflates or wraps the ad_layout_ks_source_h5_icon_main layout, holding its RelativeLayout root,
 * a description text and an open-button text. bind resolves both texts, description first, so
 * inflate and bind return only fully populated instances.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class H5IconBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView h5Desc;

  @NonNull
  public final TextView h5OpenBtn;

  public H5IconBinding(@NonNull RelativeLayout rootView, @NonNull TextView h5Desc,
      @NonNull TextView h5OpenBtn) {
    this.rootView = rootView;
    this.h5Desc = h5Desc;
    this.h5OpenBtn = h5OpenBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H5IconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5IconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params and the inflater is told not to attach. addView
    // runs when attachToParent is set, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_layout_ks_source_h5_icon_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5IconBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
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

      // The root type is first checked at this cast, so a non-RelativeLayout root throws
      // ClassCastException.
      return new H5IconBinding((RelativeLayout) rootView, h5Desc, h5OpenBtn);
    }
    // If both texts are absent, only h5_desc is named, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
