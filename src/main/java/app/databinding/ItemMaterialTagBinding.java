/*
 * Binds the item_material_tag layout: a ConstraintLayout root, exposed as both rootView and
 * container, holding a tag TextView and an indicator view. bind needs two children to be present
 * and throws otherwise, and inflate builds the tree and delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ItemMaterialTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvTag;

  /**
   * Typed as a plain View, so any view class under v_indicator is accepted.
   */
  @NonNull
  public final View vIndicator;

  public ItemMaterialTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvTag, @NonNull View vIndicator) {
    this.rootView = rootView;
    this.container = container;
    this.tvTag = tvTag;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so root is the layout root; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.item_material_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialTagBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // container is the root itself, so only tv_tag and v_indicator can trigger the missing-view
      // error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      // There is no cast here, so unlike tv_tag this lookup cannot throw ClassCastException; only
      // null breaks out.
      View vIndicator = rootView.findViewById(id);
      if (vIndicator == null) {
        break missingId;
      }

      // The same root reference fills both rootView and container.
      return new ItemMaterialTagBinding((ConstraintLayout) rootView, container, tvTag, vIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
