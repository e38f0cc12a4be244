/*
 * Binds the dialog_answer_question_finish layout to its ConstraintLayout root, one text view and
 * one button, so callers get typed fields. inflate builds the tree and passes the root to bind.
 * bind looks up both views and throws a NullPointerException naming the first id it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.answer.R;
import com.alvaza.sport.view.ChangeFontButton;
import com.alvaza.couplet.view.ChangeFontTextView;

public final class DialogAnswerQuestionFinishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChangeFontTextView answerResult;

  @NonNull
  public final ChangeFontButton cancel;

  public DialogAnswerQuestionFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChangeFontTextView answerResult, @NonNull ChangeFontButton cancel) {
    this.rootView = rootView;
    this.answerResult = answerResult;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerQuestionFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerQuestionFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; attaching, if requested, is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_answer_question_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerQuestionFinishBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.answer_result;
      ChangeFontTextView answerResult = rootView.findViewById(id);
      if (answerResult == null) {
        break missingId;
      }

      // The field cancel is filled from the id cancle; the lookup and any error message use the id
      // as R declares it.
      id = R.id.cancle;
      ChangeFontButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // Reached only if both lookups succeed; the root must then be a ConstraintLayout for the
      // cast to pass.
      return new DialogAnswerQuestionFinishBinding((ConstraintLayout) rootView, answerResult,
          cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
