/*
 * Binds the item_list_text_color layout, a FrameLayout holding the two ImageViews imageColor and
 * imageSelect. Both inflate overloads delegate to bind. bind finds each child by id, fails fast
 * with a NullPointerException that names the first missing id, and otherwise returns a binding
 * whose fields point at the live views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bramerel.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemListTextColorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageColor;

  @NonNull
  public final ImageView imageSelect;

  public ItemListTextColorBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageColor,
      @NonNull ImageView imageSelect) {
    this.rootView = rootView;
    this.imageColor = imageColor;
    this.imageSelect = imageSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the caller control over
    // attaching. With a null parent, the view gets no parent-derived layout params.
    View root = inflater.inflate(R.layout.item_list_text_color, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTextColorBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the whole subtree, so the children may sit at any depth under the
    // root. Only their ids and view types matter.
    missingId: {
      id = R.id.imageColor;
      ImageView imageColor = rootView.findViewById(id);
      if (imageColor == null) {
        break missingId;
      }

      id = R.id.imageSelect;
      ImageView imageSelect = rootView.findViewById(id);
      if (imageSelect == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout, not looked up by id.
      return new ItemListTextColorBinding((FrameLayout) rootView, imageColor, imageSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
