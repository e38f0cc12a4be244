/*
 * Binds the item_puzzle_random layout, a root FrameLayout holding one ImageView, to typed fields.
 * Both inflate paths end in bind, which looks up the image by id. bind returns a binding only when
 * that image exists, and otherwise throws NullPointerException naming R.id.puzzle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ItemPuzzleRandomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView puzzle;

  public ItemPuzzleRandomBinding(@NonNull FrameLayout rootView, @NonNull ImageView puzzle) {
    this.rootView = rootView;
    this.puzzle = puzzle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPuzzleRandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPuzzleRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself, so it is returned as-is. When attachToParent
    // is true, the explicit addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_puzzle_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPuzzleRandomBinding bind(@NonNull View rootView) {
    // The lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // This single lookup also searches the root view itself, so an id on the root would satisfy
      // it too.
      id = R.id.puzzle;
      ImageView puzzle = rootView.findViewById(id);
      if (puzzle == null) {
        break missingId;
      }

      // Reached only when the image was found. The cast requires the layout root to be a
      // FrameLayout, otherwise ClassCastException.
      return new ItemPuzzleRandomBinding((FrameLayout) rootView, puzzle);
    }
    // The numeric id is converted to its resource entry name so the message identifies the view.
    // This throws NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
