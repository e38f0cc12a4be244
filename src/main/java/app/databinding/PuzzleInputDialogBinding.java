/*
 * Holds typed references to the puzzle_input_dialog_layout layout: a RelativeLayout root with an
 * image view and an edit text. inflate creates the views and hands them to bind, which finds both
 * children by id and either builds the object or throws a NullPointerException naming the first
 * missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class PuzzleInputDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView doneIcon;

  /**
   * Bound to id puzzle_dialog_input_et; doneIcon is bound to puzzle_dialog_done_iv.
   */
  @NonNull
  public final EditText inputText;

  /**
   * Stores both views as given; no checks run here.
   */
  public PuzzleInputDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView doneIcon,
      @NonNull EditText inputText) {
    this.rootView = rootView;
    this.doneIcon = doneIcon;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.puzzle_input_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleInputDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The done icon is checked before the input, so a layout missing both reports
      // puzzle_dialog_done_iv.
      id = R.id.puzzle_dialog_done_iv;
      ImageView doneIcon = rootView.findViewById(id);
      if (doneIcon == null) {
        break missingId;
      }

      id = R.id.puzzle_dialog_input_et;
      EditText inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast fails with ClassCastException.
      return new PuzzleInputDialogBinding((RelativeLayout) rootView, doneIcon, inputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
