/*
 * Gives typed access to the views of the ad creative button layout. Both inflate overloads funnel
 * into bind, and bind can also be given an already inflated view. The layout's root is stored
 * twice, as rootView and as container, so both fields refer to the same RelativeLayout object. The
 * one child, the button, is required; if it is absent, bind throws instead of returning a binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class AdCreativeBtnLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Button creativeButton;

  public AdCreativeBtnLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull Button creativeButton) {
    this.rootView = rootView;
    this.container = container;
    this.creativeButton = creativeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdCreativeBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCreativeBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added afterwards, so bind receives the layout's
    // own root rather than the parent. When attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.ad_layout_tt_creative_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCreativeBtnLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast without a check and reused as the container. A layout whose root is not a
      // RelativeLayout fails here with a ClassCastException before any id lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.btn_listitem_creative;
      Button creativeButton = rootView.findViewById(id);
      if (creativeButton == null) {
        break missingId;
      }

      return new AdCreativeBtnLayoutBinding((RelativeLayout) rootView, container, creativeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
