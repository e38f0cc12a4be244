/*
 * Binds the puzzle_layout view tree, a LinearLayout root holding close and finish ImageViews and a
 * RecyclerView, into final fields. inflate builds the tree, optionally attaches it, and hands it
 * to bind. bind resolves image_close, image_finish and recycler_layout in that order and throws
 * naming the first one missing.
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

public final class PuzzleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView finishImage;

  @NonNull
  public final RecyclerView recyclerLayout;

  public PuzzleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull ImageView finishImage, @NonNull RecyclerView recyclerLayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.finishImage = finishImage;
    this.recyclerLayout = recyclerLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than the
    // parent; the manual addView then attaches it when attachToParent is true, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.puzzle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // If image_close and image_finish resolve but recycler_layout does not, control breaks here
    // with id equal to recycler_layout, and the throw below reports that name.
    missingId: {
      id = R.id.image_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.image_finish;
      ImageView finishImage = rootView.findViewById(id);
      if (finishImage == null) {
        break missingId;
      }

      id = R.id.recycler_layout;
      RecyclerView recyclerLayout = rootView.findViewById(id);
      if (recyclerLayout == null) {
        break missingId;
      }

      return new PuzzleLayoutBinding((LinearLayout) rootView, closeImage, finishImage,
          recyclerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
