/*
 * Binds an item layout with a LinearLayout root and a single TextView,
 * puzzle_adapter_item_name_tv. The layout inflated is R.layout.puzzle_adapter_layout, and bind
 * requires only that one child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class PuzzleAdapterItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView puzzleAdapterItemNameTv;

  public PuzzleAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView puzzleAdapterItemNameTv) {
    this.rootView = rootView;
    this.puzzleAdapterItemNameTv = puzzleAdapterItemNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached with addView only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.puzzle_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break can only mean puzzle_adapter_item_name_tv is absent, and id
    // already holds that id.
    missingId: {
      id = R.id.puzzle_adapter_item_name_tv;
      TextView puzzleAdapterItemNameTv = rootView.findViewById(id);
      if (puzzleAdapterItemNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PuzzleAdapterItemBinding((LinearLayout) rootView, puzzleAdapterItemNameTv);
    }
    // The thrown message is the fixed prefix followed by the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
