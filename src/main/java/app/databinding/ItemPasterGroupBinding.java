/*
 * Binds the item_paster_group layout to typed fields: an image view, a CustomRecyclerView and a
 * text view beneath a ConstraintLayout root. inflate builds the views and hands the root to bind.
 * bind looks up each child by id in field order and stops at the first one that is absent,
 * reporting its resource name in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.view.CustomRecyclerView;

public final class ItemPasterGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  /**
   * Declared as CustomRecyclerView, so the view with id recycler_view must be that class or a
   * subclass. A view of another class under that id fails with ClassCastException in bind.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView tvTag;

  public ItemPasterGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull CustomRecyclerView recyclerView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.recyclerView = recyclerView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPasterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPasterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_paster_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPasterGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only after all three lookups have found a view.
      return new ItemPasterGroupBinding((ConstraintLayout) rootView, ivMore, recyclerView, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
