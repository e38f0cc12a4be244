/*
 * Binds the item_list_select_image layout: a ConstraintLayout root with two ImageViews,
 * imageContent and imageSelected, kept in final fields. inflate builds the tree and passes it to
 * bind. bind fails with a NullPointerException naming the first view not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ItemListSelectImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ImageView imageSelected;

  public ItemListSelectImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageContent, @NonNull ImageView imageSelected) {
    this.rootView = rootView;
    this.imageContent = imageContent;
    this.imageSelected = imageSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached default with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is done once below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_list_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSelectImageBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is reported by name.
    int id;
    missingId: {
      // This ID is camel-case while image_selected is snake-case. The R.id names here must match
      // the XML exactly as written, whatever the field names are.
      id = R.id.imageContent;
      ImageView imageContent = (ImageView) rootView.findViewById(id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.image_selected;
      ImageView imageSelected = (ImageView) rootView.findViewById(id);
      if (imageSelected == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemListSelectImageBinding((ConstraintLayout) rootView, imageContent,
          imageSelected);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
