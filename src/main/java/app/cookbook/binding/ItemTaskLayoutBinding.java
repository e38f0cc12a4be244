/*
 * Binds the item_task_layout layout: a ConstraintLayout root with an ImageView and two text views.
 * inflate builds the tree and passes it to bind. bind resolves the three children by id in a fixed
 * order and throws on the first absent one, so every field of a returned holder is non-null.
 * Unlike several other holders here, it keeps no separate rootRef field.
 */
package app.cookbook.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cm.cookbook.R;

/**
 * This class holds references to views within the project and provides a convenient
 * reference point for other code in the module that needs to access these views.
 *
 * @see @layout/item_task_layout
 */
public final class ItemTaskLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemButton;

  @NonNull
  public final TextView itemTitle;

  public ItemTaskLayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageView itemIcon,
      @NonNull TextView itemButton, @NonNull TextView itemTitle) {
    this.root = root;
    this.itemIcon = itemIcon;
    this.itemButton = itemButton;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is done by the addView below when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // No cast happens before the lookups. A root of the wrong type therefore fails only after
      // all three children are found, at the cast in the return.
      id = R.id.iv_item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_button;
      // itemButton is held as a TextView, so the view with this id must be a TextView or a
      // subclass, else the assignment throws a ClassCastException.
      TextView itemButton = rootView.findViewById(id);
      if (itemButton == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemTaskLayoutBinding((ConstraintLayout) rootView, itemIcon, itemButton, itemTitle
      );
    }
    // Example: with iv_item_icon present and tv_item_button absent, id is R.id.tv_item_button here
    // and tv_item_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
