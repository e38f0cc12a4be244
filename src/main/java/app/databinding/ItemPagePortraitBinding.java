/*
 * Gives typed access to the item_page_portrait layout. inflate builds the layout and passes its
 * root to bind. bind finds the flLoading and recyclerView children and wraps them with the root,
 * which it casts to LinearLayout. A missing child makes bind throw, naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ItemPagePortraitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a LinearLayout, so the view with id flLoading must be one.
   */
  @NonNull
  public final LinearLayout flLoading;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemPagePortraitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flLoading, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout root is what comes back. With attachToParent
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_page_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagePortraitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.flLoading;
      LinearLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      // Checked only after flLoading is found, so when both are missing only flLoading is named.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemPagePortraitBinding((LinearLayout) rootView, flLoading, recyclerView);
    }
    // The message names whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
