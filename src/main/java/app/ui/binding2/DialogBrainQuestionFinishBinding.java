/*
 * Binds the dialog_barin_question_finish layout. bind looks up the result text and the button by
 * ID inside the ConstraintLayout root, and either returns a binding holding both or throws with
 * the name of the first ID it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.brain.R;
import com.alvaza.sport.view.ChangeFontButton;
import com.alvaza.couplet.view.ChangeFontTextView;

public final class DialogBrainQuestionFinishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChangeFontTextView answerResult;

  @NonNull
  public final ChangeFontButton cancel;

  public DialogBrainQuestionFinishBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogBrainQuestionFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root by hand, so the returned binding wraps the layout root and
   * not the parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogBrainQuestionFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_barin_question_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrainQuestionFinishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_result;
      ChangeFontTextView answerResult = rootView.findViewById(id);
      if (answerResult == null) {
        break missingId;
      }

      // The view with ID cancle is stored in the field cancel. If it is missing, the exception
      // reports the ID's resource name, cancle.
      id = R.id.cancle;
      ChangeFontButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogBrainQuestionFinishBinding((ConstraintLayout) rootView, answerResult, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
