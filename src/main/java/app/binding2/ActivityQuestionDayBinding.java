/*
 * Gives typed access to twelve views of the activity_question_day layout, plus its
 * ConstraintLayout root. Callers inflate the layout, or pass an existing root to bind, which
 * resolves the views by id one at a time. bind stops at the first view that is absent and throws a
 * NullPointerException carrying that resource's name. Several fields are named differently from
 * their ids (linearLayoutCompat feeds linearLayout, rv_question_answer feeds questionAnswerList),
 * so searching by field name will not find the layout id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvaza.answer.R;
import com.alvaza.couplet.view.ChangeFontTextView;
import com.alvaza.answer.view.CountDownView;
import com.weather.app.view.StatusBarView;

public final class ActivityQuestionDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed LinearLayoutCompat here, while the answer_progress view in the challenge binding is a
   * ConstraintLayout, so code shared between the two bindings cannot treat these fields as one
   * type.
   */
  @NonNull
  public final LinearLayoutCompat answerProgress;

  @NonNull
  public final CountDownView answeringCountDown;

  /**
   * The text fields here are ChangeFontTextView rather than AppCompatTextView, so a layout change
   * that swaps a view's class must be matched here and in bind.
   */
  @NonNull
  public final ChangeFontTextView close;

  @NonNull
  public final ChangeFontTextView correctAnswerNumber;

  @NonNull
  public final AppCompatImageView countDownTimeRemainingBg;

  @NonNull
  public final ChangeFontTextView currentIndex;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  /**
   * Bound from the rv_question_answer id. As a RecyclerView it shows no items until a caller sets
   * a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView questionAnswerList;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ChangeFontTextView title;

  @NonNull
  public final ChangeFontTextView questionNum;

  @NonNull
  public final ChangeFontTextView questionTitle;

  /**
   * Assigns without checks; the parameter order must match the call in bind, because eight
   * parameters share the ChangeFontTextView or LinearLayoutCompat type and a swap would compile
   * unnoticed.
   */
  public ActivityQuestionDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat answerProgress,
      @NonNull CountDownView answeringCountDown, @NonNull ChangeFontTextView close,
      @NonNull ChangeFontTextView correctAnswerNumber,
      @NonNull AppCompatImageView countDownTimeRemainingBg,
      @NonNull ChangeFontTextView currentIndex,
      @NonNull LinearLayoutCompat linearLayout,
      @NonNull RecyclerView questionAnswerList,
      @NonNull StatusBarView statusBar,
      @NonNull ChangeFontTextView title,
      @NonNull ChangeFontTextView questionNum,
      @NonNull ChangeFontTextView questionTitle) {
    this.rootView = rootView;
    this.answerProgress = answerProgress;
    this.answeringCountDown = answeringCountDown;
    this.close = close;
    this.correctAnswerNumber = correctAnswerNumber;
    this.countDownTimeRemainingBg = countDownTimeRemainingBg;
    this.currentIndex = currentIndex;
    this.linearLayout = linearLayout;
    this.questionAnswerList = questionAnswerList;
    this.statusBar = statusBar;
    this.title = title;
    this.questionNum = questionNum;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root is returned and attaching happens below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_question_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks here with id naming its view. Example: if rv_question_answer is
    // absent, the seven lookups before it succeed, the last four are skipped, and the message
    // names rv_question_answer.
    missingId: {
      id = R.id.answer_progress;
      LinearLayoutCompat answerProgress = rootView.findViewById(id);
      if (answerProgress == null) {
        break missingId;
      }

      id = R.id.answering_count_down;
      CountDownView answeringCountDown = rootView.findViewById(id);
      if (answeringCountDown == null) {
        break missingId;
      }

      id = R.id.close;
      ChangeFontTextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.correct_answer_number;
      ChangeFontTextView correctAnswerNumber = rootView.findViewById(id);
      if (correctAnswerNumber == null) {
        break missingId;
      }

      id = R.id.count_down_time_remaining_bg;
      AppCompatImageView countDownTimeRemainingBg = rootView.findViewById(id);
      if (countDownTimeRemainingBg == null) {
        break missingId;
      }

      id = R.id.current_index;
      ChangeFontTextView currentIndex = rootView.findViewById(id);
      if (currentIndex == null) {
        break missingId;
      }

      // The id linearLayoutCompat fills the field linearLayout; renaming either one does not
      // rename the other.
      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rv_question_answer;
      RecyclerView questionAnswerList = rootView.findViewById(id);
      if (questionAnswerList == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      ChangeFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      ChangeFontTextView questionNum = rootView.findViewById(id);
      if (questionNum == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      ChangeFontTextView questionTitle = rootView.findViewById(id);
      if (questionTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast then requires the root to be a
      // ConstraintLayout, or a ClassCastException follows.
      return new ActivityQuestionDayBinding((ConstraintLayout) rootView, answerProgress,
          answeringCountDown, close, correctAnswerNumber, countDownTimeRemainingBg, currentIndex,
          linearLayout, questionAnswerList, statusBar, title, questionNum, questionTitle);
    }
    // The full resource name from getResourceName makes the message point at the layout id instead
    // of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
