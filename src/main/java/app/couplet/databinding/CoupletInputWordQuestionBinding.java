/*
 * Binds the input-word question layout, whose root is a LinearLayoutCompat, to twelve typed
 * child-view fields plus the root. inflate creates the tree from the layout resource and passes
 * the root to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all twelve are found. The first missing id stops the lookup and is reported by its resource
 * name in a NullPointerException.
 */
package app.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;
import com.alvaza.couplet.view.ChangeFontTextView;
import com.alvaza.couplet.view.CountDownView;
import com.weather.app.view.StatusBarView;

/**
 * A view binding class for the layout 'activity_couplet_input_word_question.xml'.
 */
public final class CoupletInputWordQuestionBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. Unlike the list layouts' bindings, no child field aliases
   * it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout answerProgress;

  @NonNull
  public final CountDownView answeringCountDown;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final ChangeFontTextView close;

  @NonNull
  public final AppCompatImageView countDownTimeRemainingBg;

  /**
   * Bound from the fl_clock id, so the field name and the id differ.
   */
  @NonNull
  public final FrameLayout clockLayout;

  /**
   * Bound from rv_couplet_recycler, not the recycle_view id that the list layouts use.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView titleText;

  /**
   * answerText, questionIndex and questionTitle come from the tv_answer, tv_question_index and
   * tv_question_title ids.
   */
  @NonNull
  public final TextView answerText;

  @NonNull
  public final ChangeFontTextView questionIndex;

  @NonNull
  public final TextView questionTitle;

  /**
   * Stores the given views as they are, with no null checks of its own. The NonNull contract
   * therefore rests on callers such as bind.
   */
  public CoupletInputWordQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout answerProgress, @NonNull CountDownView answeringCountDown,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull ChangeFontTextView close,
      @NonNull AppCompatImageView countDownTimeRemainingBg, @NonNull FrameLayout clockLayout,
      @NonNull RecyclerView recyclerView, @NonNull StatusBarView statusBar,
      @NonNull TextView titleText, @NonNull TextView answerText,
      @NonNull ChangeFontTextView questionIndex, @NonNull TextView questionTitle) {
    this.rootView = rootView;
    this.answerProgress = answerProgress;
    this.answeringCountDown = answeringCountDown;
    this.appCompatImageView3 = appCompatImageView3;
    this.close = close;
    this.countDownTimeRemainingBg = countDownTimeRemainingBg;
    this.clockLayout = clockLayout;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.titleText = titleText;
    this.answerText = answerText;
    this.questionIndex = questionIndex;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoupletInputWordQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupletInputWordQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout's own root. When attachToParent is
    // true the root is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_couplet_input_word_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupletInputWordQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. id is reassigned before each search
      // so the error path can name the failing view.
      id = R.id.answer_progress;
      ConstraintLayout answerProgress = rootView.findViewById(id);
      if (answerProgress == null) {
        break missingId;
      }

      id = R.id.answering_count_down;
      CountDownView answeringCountDown = rootView.findViewById(id);
      if (answeringCountDown == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = rootView.findViewById(id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.close;
      ChangeFontTextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.count_down_time_remaining_bg;
      AppCompatImageView countDownTimeRemainingBg = rootView.findViewById(id);
      if (countDownTimeRemainingBg == null) {
        break missingId;
      }

      id = R.id.fl_clock;
      FrameLayout clockLayout = rootView.findViewById(id);
      if (clockLayout == null) {
        break missingId;
      }

      id = R.id.rv_couplet_recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView answerText = rootView.findViewById(id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.tv_question_index;
      ChangeFontTextView questionIndex = rootView.findViewById(id);
      if (questionIndex == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView questionTitle = rootView.findViewById(id);
      if (questionTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, after every child has been found.
      return new CoupletInputWordQuestionBinding((LinearLayoutCompat) rootView, answerProgress,
          answeringCountDown, appCompatImageView3, close, countDownTimeRemainingBg, clockLayout,
          recyclerView, statusBar, titleText, answerText, questionIndex, questionTitle);
    }
    // Reached only through a break. For example, if tv_answer is absent, id equals R.id.tv_answer
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
