/*
 * Binds the dialog_cancel_challenge layout to its ConstraintLayout root and four AppCompatTextView
 * children. inflate builds the tree and passes the root to bind. bind resolves the children by id
 * in field order and stops at the first one that is absent, throwing a NullPointerException that
 * carries that resource's name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.answer.R;

public final class DialogCancelChallengeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView continuePlay;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView title;

  public DialogCancelChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView continuePlay,
      @NonNull AppCompatTextView hint, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.continuePlay = continuePlay;
    this.hint = hint;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout root itself is returned; the parent only supplies layout
    // params until it is added below.
    View root = inflater.inflate(R.layout.dialog_cancel_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelChallengeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // All four lookups share one type, so the id set just before each call is what ties a view
      // to its field; a wrong id would bind a different view without any error.
      id = R.id.cancel;
      AppCompatTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.continue_play;
      AppCompatTextView continuePlay = rootView.findViewById(id);
      if (continuePlay == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      // title is the last lookup, so a missing title is reported only after cancel, continue_play
      // and hint have all resolved.
      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The constructor's four text view parameters share a type, so their order here must match
      // the constructor's order exactly.
      return new DialogCancelChallengeBinding((ConstraintLayout) rootView, cancel, continuePlay,
          hint, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
