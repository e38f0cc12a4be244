/*
 * Inflates the cancel-challenge dialog layout and exposes its root ConstraintLayout together with
 * four text views. inflate creates the tree and always passes it to bind. bind resolves cancel,
 * continue_play, hint and title in that order and stops at the first one it cannot find. A binding
 * is built only when all four are present, so every field of a returned instance is non-null.
 */
package app.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;

public final class CoupletCancelChallengeDialogBinding implements ViewBinding {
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

  public CoupletCancelChallengeDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static CoupletCancelChallengeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupletCancelChallengeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and the view is added afterwards when
    // requested. If the inflater attached the view itself, it would return the parent, and bind
    // would search the wrong root. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_couplet_cancel_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupletCancelChallengeDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // The lookups run in field order. If several views are missing, the exception names the
      // first one: cancel before continue_play before hint before title.
      id = R.id.cancel;
      AppCompatTextView cancel = (AppCompatTextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.continue_play;
      AppCompatTextView continuePlay = (AppCompatTextView) rootView.findViewById(id);
      if (continuePlay == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = (AppCompatTextView) rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CoupletCancelChallengeDialogBinding((ConstraintLayout) rootView, cancel,
          continuePlay, hint, title);
    }
    // id still holds the ID of the lookup that failed. It is converted to its full resource name,
    // for example package:id/hint, so that the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
