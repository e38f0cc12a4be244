/*
 * Wraps the dialog_question_finish layout so callers reach its four child views through final,
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind, and a caller that already holds an inflated root can call bind directly. bind
 * looks up each child by id in a fixed order. It either returns the finished binding or throws,
 * naming the first id it could not find.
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
import com.alvaza.sport.view.ChangeFontButton;
import com.alvaza.couplet.view.ChangeFontTextView;

public final class DialogQuestionFinishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChangeFontTextView answerResult;

  @NonNull
  public final AppCompatTextView finish;

  @NonNull
  public final ChangeFontButton finishBack;

  @NonNull
  public final ChangeFontTextView finishTitle;

  public DialogQuestionFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChangeFontTextView answerResult, @NonNull AppCompatTextView finish,
      @NonNull ChangeFontButton finishBack, @NonNull ChangeFontTextView finishTitle) {
    this.rootView = rootView;
    this.answerResult = answerResult;
    this.finish = finish;
    this.finishBack = finishBack;
    this.finishTitle = finishTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout params from its XML attributes;
    // attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_question_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionFinishBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break reports the first missing view; with
    // answer_result and finish present but finish_back absent, the message names finish_back and
    // finish_title is never searched.
    missingId: {
      id = R.id.answer_result;
      ChangeFontTextView answerResult = rootView.findViewById(id);
      if (answerResult == null) {
        break missingId;
      }

      id = R.id.finish;
      AppCompatTextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.finish_back;
      ChangeFontButton finishBack = rootView.findViewById(id);
      if (finishBack == null) {
        break missingId;
      }

      id = R.id.finish_title;
      ChangeFontTextView finishTitle = rootView.findViewById(id);
      if (finishTitle == null) {
        break missingId;
      }

      return new DialogQuestionFinishBinding((ConstraintLayout) rootView, answerResult, finish,
          finishBack, finishTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
