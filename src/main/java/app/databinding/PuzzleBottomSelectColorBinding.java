/*
 * Binds the puzzle_bottom_select_color layout. inflate builds a ConstraintLayout root, and bind
 * finds its one ImageView child by id, throwing NullPointerException with the id's resource name
 * if it is absent.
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

public final class PuzzleBottomSelectColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView puzzleBgSelectColor;

  public PuzzleBottomSelectColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView puzzleBgSelectColor) {
    this.rootView = rootView;
    this.puzzleBgSelectColor = puzzleBgSelectColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleBottomSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleBottomSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root detached, and the parent, if any, only supplies
    // layout params; addView below joins them on request.
    View root = inflater.inflate(R.layout.puzzle_bottom_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleBottomSelectColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.puzzle_bg_select_color;
      ImageView puzzleBgSelectColor = (ImageView) rootView.findViewById(id);
      if (puzzleBgSelectColor == null) {
        break missingId;
      }

      // A single lookup guards this return. The root is cast directly, so it must be a
      // ConstraintLayout.
      return new PuzzleBottomSelectColorBinding((ConstraintLayout) rootView, puzzleBgSelectColor);
    }
    // With only one lookup, this line is reached only when puzzle_bg_select_color is absent, so
    // the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
