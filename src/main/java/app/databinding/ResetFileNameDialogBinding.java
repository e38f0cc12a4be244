/*
 * Binds the dialog_reset_file_name layout, whose root is a CardView holding an EditText and three
 * TextViews for the title and the two answers. The inflate overloads inflate the layout and
 * delegate to bind. bind finds the four children by ID and constructs the instance only when all
 * four exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

/**
 * ViewBinding for {@code dialog_reset_file_name}
 */
public final class ResetFileNameDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Although prefixed tv, this field is an EditText, so the view with ID tv_edit must be an
   * EditText or a subclass.
   */
  @NonNull
  public final EditText tvEdit;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * Performs no checks; only instances built by bind are known to hold found views.
   */
  public ResetFileNameDialogBinding(@NonNull CardView rootView, @NonNull EditText tvEdit,
      @NonNull TextView tvNo, @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetFileNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetFileNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated CardView as the returned root; the parent, if any,
    // only provides layout params.
    View root = inflater.inflate(R.layout.dialog_reset_file_name, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetFileNameDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break out of the block reports the exact view that
    // was missing.
    missingId: {
      id = R.id.tv_edit;
      EditText tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // Requires the bound root to be a CardView; any other root type throws ClassCastException.
      return new ResetFileNameDialogBinding((CardView) rootView, tvEdit, tvNo, tvTitle, tvYes);
    }
    // Example: if tv_no is missing, tv_edit was already found, id holds R.id.tv_no, and tv_title
    // and tv_yes are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
