/*
 * Binds a ConstraintLayout-rooted item layout to its single BgItemView so the item's custom view
 * is held in a typed field. inflate builds the tree and hands it to bind, which makes one lookup
 * and throws with the id's resource name when bg_item_view is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.view.BgItemView;

public final class ItemMattingGroupItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BgItemView bgItemView;

  public ItemMattingGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BgItemView bgItemView) {
    this.rootView = rootView;
    this.bgItemView = bgItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMattingGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMattingGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_matting_group_item, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMattingGroupItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With only one lookup, id can only be bg_item_view when the break is taken.
    missingId: {
      id = R.id.bg_item_view;
      // findViewById is generic, so a view under this id that is not a BgItemView fails with
      // ClassCastException at this assignment instead of reaching the null check.
      BgItemView bgItemView = rootView.findViewById(id);
      if (bgItemView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to hold.
      return new ItemMattingGroupItemBinding((ConstraintLayout) rootView, bgItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
