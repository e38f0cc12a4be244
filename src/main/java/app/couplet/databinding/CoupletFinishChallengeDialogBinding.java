/*
 * Inflates the finish-challenge dialog layout and exposes its ConstraintLayout root along with
 * four text views: the answer result, cancel, continue_play and title. inflate creates the tree
 * and passes its root to bind. bind resolves the four IDs in order and either constructs the
 * binding or throws an exception naming the first ID it could not find. All fields are final and
 * set once in the constructor.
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

public final class CoupletFinishChallengeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView answerResult;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView continuePlay;

  @NonNull
  public final AppCompatTextView title;

  public CoupletFinishChallengeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView answerResult, @NonNull AppCompatTextView cancel,
      @NonNull AppCompatTextView continuePlay, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.answerResult = answerResult;
    this.cancel = cancel;
    this.continuePlay = continuePlay;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoupletFinishChallengeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupletFinishChallengeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's root rather than the
    // parent. The root is added to the parent afterwards only when requested, and passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_couplet_finish_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupletFinishChallengeDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // answer_result is checked first, then cancel, continue_play and title. With more than one
      // view missing, only the earliest one in this order is reported.
      id = R.id.answer_result;
      AppCompatTextView answerResult = (AppCompatTextView) rootView.findViewById(id);
      if (answerResult == null) {
        break missingId;
      }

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

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CoupletFinishChallengeDialogBinding((ConstraintLayout) rootView, answerResult,
          cancel, continuePlay, title);
    }
    // This point is reached only through a break, with id set to the failed lookup.
    // getResourceName turns that ID into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
