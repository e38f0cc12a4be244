/*
 * Holds typed references to the views of the activity_brain_question layout, so callers can reach
 * them without their own findViewById calls. inflate builds the layout and hands its root to bind,
 * which looks up every required view by ID and only then calls the constructor. The constructor
 * itself does no lookups. The root must be a LinearLayoutCompat and every listed view must exist,
 * or bind fails before any binding object is created.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvaza.brain.R;
import com.alvaza.couplet.view.ChangeFontTextView;
import com.alvaza.brain.view.CountDownView;
import com.weather.app.view.StatusBarView;

public final class ActivityBrainQuestionBinding implements ViewBinding {
  /**
   * The layout root, which getRoot returns; every other field is a view found inside it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView CompatImageView;

  @NonNull
  public final ConstraintLayout answerProgress;

  @NonNull
  public final CountDownView answeringCountDown;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final ChangeFontTextView close;

  @NonNull
  public final AppCompatImageView countDownTimeRemainingBg;

  @NonNull
  public final FrameLayout flClock;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rvBrain;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ChangeFontTextView title;

  @NonNull
  public final ChangeFontTextView tvAnswer;

  @NonNull
  public final ChangeFontTextView tvCoreNumber;

  @NonNull
  public final ChangeFontTextView tvQuestionIndex;

  @NonNull
  public final ChangeFontTextView tvQuestionTitle;

  /**
   * Only stores the references it is given; bind is the path that checks they exist.
   */
  public ActivityBrainQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView CompatImageView, @NonNull ConstraintLayout answerProgress,
      @NonNull CountDownView answeringCountDown, @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull ChangeFontTextView close,
      @NonNull AppCompatImageView countDownTimeRemainingBg, @NonNull FrameLayout flClock,
      @NonNull ProgressBar pb, @NonNull RecyclerView rvBrain, @NonNull StatusBarView statusBar,
      @NonNull ChangeFontTextView title, @NonNull ChangeFontTextView tvAnswer,
      @NonNull ChangeFontTextView tvCoreNumber, @NonNull ChangeFontTextView tvQuestionIndex,
      @NonNull ChangeFontTextView tvQuestionTitle) {
    this.rootView = rootView;
    this.CompatImageView = CompatImageView;
    this.answerProgress = answerProgress;
    this.answeringCountDown = answeringCountDown;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.close = close;
    this.countDownTimeRemainingBg = countDownTimeRemainingBg;
    this.flClock = flClock;
    this.pb = pb;
    this.rvBrain = rvBrain;
    this.statusBar = statusBar;
    this.title = title;
    this.tvAnswer = tvAnswer;
    this.tvCoreNumber = tvCoreNumber;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML have no container to be
   * resolved against.
   */
  @NonNull
  public static ActivityBrainQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrainQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then adds the view by hand, so the parent
    // still supplies layout parameters while bind receives the inflated root rather than the
    // parent. When attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_brain_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrainQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Inside this labeled block, any lookup that returns null breaks out to the error path with id
    // still holding the ID that failed, so the message names the first missing view.
    missingId: {
      // id is set before each lookup for that reason. The lookups run in this fixed order and stop
      // at the first missing view.
      id = R.id.CompatImageView;
      // findViewById searches rootView itself and all its descendants.
      AppCompatImageView CompatImageView = rootView.findViewById(id);
      if (CompatImageView == null) {
        break missingId;
      }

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

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = rootView.findViewById(id);
      if (appCompatImageView2 == null) {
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
      FrameLayout flClock = rootView.findViewById(id);
      if (flClock == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv_brain;
      RecyclerView rvBrain = rootView.findViewById(id);
      if (rvBrain == null) {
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

      id = R.id.tv_answer;
      ChangeFontTextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_core_number;
      ChangeFontTextView tvCoreNumber = rootView.findViewById(id);
      if (tvCoreNumber == null) {
        break missingId;
      }

      id = R.id.tv_question_index;
      ChangeFontTextView tvQuestionIndex = rootView.findViewById(id);
      if (tvQuestionIndex == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      ChangeFontTextView tvQuestionTitle = rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast throws ClassCastException if the
      // root view is not a LinearLayoutCompat.
      return new ActivityBrainQuestionBinding((LinearLayoutCompat) rootView, CompatImageView,
          answerProgress, answeringCountDown, appCompatImageView2, appCompatImageView3, close,
          countDownTimeRemainingBg, flClock, pb, rvBrain, statusBar, title, tvAnswer, tvCoreNumber,
          tvQuestionIndex, tvQuestionTitle);
    }
    // Turns the numeric ID into its resource name, in the package:id/name form, so the exception
    // text says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
