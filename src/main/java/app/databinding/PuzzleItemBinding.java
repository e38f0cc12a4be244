/*
 * Binds the item_puzzle_layout layout: a FrameLayout root with one SquarePuzzleView found by the
 * puzzle ID. inflate builds the tree and hands its root to bind, which returns the binding or,
 * when that view is absent, throws NullPointerException naming the ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huantansheng.easyphotos.models.puzzle.SquarePuzzleView;
import com.bramerel.app.R;

public final class PuzzleItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up under the ID puzzle, not a name matching this field.
   */
  @NonNull
  public final SquarePuzzleView puzzleView;

  public PuzzleItemBinding(@NonNull FrameLayout rootView, @NonNull SquarePuzzleView puzzleView) {
    this.rootView = rootView;
    this.puzzleView = puzzleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the view is attached by the addView below, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_puzzle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always leaves id as R.id.puzzle, so that is the only name the
    // error can carry.
    missingId: {
      id = R.id.puzzle;
      SquarePuzzleView puzzleView = rootView.findViewById(id);
      if (puzzleView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new PuzzleItemBinding((FrameLayout) rootView, puzzleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
