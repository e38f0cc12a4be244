/*
 * Binds the puzzle_background layout: a LinearLayout root holding two ImageViews and a
 * RecyclerView. inflate creates the layout and passes it to bind. bind looks up image_close,
 * image_finish and recycler_background in that order, and throws on the first one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class PuzzleBackgroundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageFinish;

  @NonNull
  public final RecyclerView recyclerBackground;

  public PuzzleBackgroundBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageClose,
      @NonNull ImageView imageFinish, @NonNull RecyclerView recyclerBackground) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageFinish = imageFinish;
    this.recyclerBackground = recyclerBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.puzzle_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // If image_close and image_finish exist but recycler_background does not, the third check
    // breaks out with id set to R.id.recycler_background, and the throw below names it.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_finish;
      ImageView imageFinish = rootView.findViewById(id);
      if (imageFinish == null) {
        break missingId;
      }

      id = R.id.recycler_background;
      RecyclerView recyclerBackground = rootView.findViewById(id);
      if (recyclerBackground == null) {
        break missingId;
      }

      // All three children were found. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new PuzzleBackgroundBinding((LinearLayout) rootView, imageClose, imageFinish,
          recyclerBackground);
    }
    // Looking up the resource name makes the exception message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
