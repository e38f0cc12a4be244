/*
 * Binds the item_wm_name_h layout to two required children: a LinearLayout with id llContainer and
 * a TextView with id textContent. inflate builds the tree and passes its root to bind, which
 * checks the children in that order and throws NullPointerException naming the first one not
 * found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bramerel.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemWmNameHBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id llContainer.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Found under id textContent.
   */
  @NonNull
  public final TextView contentText;

  public ItemWmNameHBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.container = container;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWmNameHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWmNameHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind requires; parent is used only for
    // layout parameters.
    View root = inflater.inflate(R.layout.item_wm_name_h, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWmNameHBinding bind(@NonNull View rootView) {
    // Set before each lookup; if both children are missing, the break after the first lookup
    // leaves llContainer here.
    int id;
    missingId: {
      id = R.id.llContainer;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new ItemWmNameHBinding((ConstraintLayout) rootView, container, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
