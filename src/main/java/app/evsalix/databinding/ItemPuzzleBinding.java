/*
 * Binds the puzzle item layout, exposing its FrameLayout root and the SquarePuzzleView with id
 * puzzle. inflate loads R.layout.item_puzzle_easy_photos and calls bind, which either builds the
 * holder or throws a NullPointerException naming the puzzle id.
 */
package app.evsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huantansheng.easyphotos.R;
import com.huantansheng.easyphotos.models.puzzle.SquarePuzzleView;

public final class ItemPuzzleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SquarePuzzleView puzzle;

  public ItemPuzzleBinding(@NonNull FrameLayout root, @NonNull SquarePuzzleView puzzle) {
    this.root = root;
    this.puzzle = puzzle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the item root rather than the parent; addView
    // attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_puzzle_easy_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPuzzleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.puzzle;
      // A view with id puzzle that is not a SquarePuzzleView throws ClassCastException at this
      // assignment.
      SquarePuzzleView puzzle = rootView.findViewById(id);
      if (puzzle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException before any binding
      // is returned.
      return new ItemPuzzleBinding((FrameLayout) rootView, puzzle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
