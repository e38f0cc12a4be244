/*
 * Binds the two text views of the ad_layout_ks_source_view_main_h5 layout, whose root is a
 * RelativeLayout. inflate creates the layout and passes its root to bind. bind looks up h5_desc
 * and then h5_open_btn, and returns a binding only when both exist.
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

public final class AdLayoutKsSourceViewMainH5Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView h5Desc;

  @NonNull
  public final TextView h5OpenBtn;

  public AdLayoutKsSourceViewMainH5Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView h5Desc, @NonNull TextView h5OpenBtn) {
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
  public static AdLayoutKsSourceViewMainH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutKsSourceViewMainH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_layout_ks_source_view_main_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutKsSourceViewMainH5Binding bind(@NonNull View rootView) {
    int id;
    // A missing h5_desc ends the block at once with id still set to R.id.h5_desc, so h5_open_btn
    // is not searched and the error names h5_desc.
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

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new AdLayoutKsSourceViewMainH5Binding((RelativeLayout) rootView, h5Desc, h5OpenBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
