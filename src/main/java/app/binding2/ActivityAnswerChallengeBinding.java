/*
 * Holds typed references to the views of the activity_answer_challenge layout, so callers reach
 * them without their own lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind on a root they already
 * inflated. bind looks up the 25 child views by id in a fixed order and builds the instance only
 * when all of them are found. The first id that resolves to nothing ends the lookups with a
 * NullPointerException naming that resource. Every reference is final, so one instance always
 * points at the same inflated view tree.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.answer.R;
import com.alvaza.answer.view.AnimatorCountDownView;
import com.alvaza.answer.view.BannerAdView;
import com.alvaza.answer.view.CountDownProgressView;
import com.alvaza.answer.view.CountDownView;
import com.weather.app.view.StatusBarView;
import com.alvaza.answer.view.idiom.IdiomView;
import com.alvaza.answer.view.idiom.OptionsView;

/**
 * Implements ViewBinding, whose contract here is getRoot, so code that only knows the ViewBinding
 * type can still reach the root view.
 */
public final class ActivityAnswerChallengeBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the root it is given to ConstraintLayout only after all
   * lookups succeed, so a layout with another top view class fails there with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView answerAward;

  @NonNull
  public final ConstraintLayout answerBeforeContainer;

  @NonNull
  public final CountDownProgressView answerCountDownProgress;

  @NonNull
  public final ConstraintLayout answerFinishBg;

  @NonNull
  public final ConstraintLayout answerFinishContainer;

  @NonNull
  public final ConstraintLayout answerProgress;

  @NonNull
  public final AppCompatTextView answerResult;

  @NonNull
  public final ConstraintLayout answeringBg;

  @NonNull
  public final ConstraintLayout answeringContainer;

  @NonNull
  public final CountDownView answeringCountDown;

  @NonNull
  public final BannerAdView bannerAdContainer;

  @NonNull
  public final AppCompatTextView close;

  @NonNull
  public final AppCompatTextView correctAnswerNumber;

  @NonNull
  public final AppCompatImageView countDownBg;

  @NonNull
  public final AppCompatImageView countDownTimeRemainingBg;

  @NonNull
  public final AppCompatTextView currentIndex;

  @NonNull
  public final AppCompatTextView finishBack;

  @NonNull
  public final AppCompatTextView finishTitle;

  @NonNull
  public final IdiomView idiom;

  @NonNull
  public final OptionsView option;

  @NonNull
  public final AppCompatTextView physicalPowerDescribe;

  @NonNull
  public final AnimatorCountDownView startCountDown;

  /**
   * Typed as plain View, so bind accepts a view of any class under the start_count_down_bg id;
   * callers that need a subclass method must cast.
   */
  @NonNull
  public final View startCountDownBg;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final AppCompatTextView title;

  public ActivityAnswerChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView answerAward, @NonNull ConstraintLayout answerBeforeContainer,
      @NonNull CountDownProgressView answerCountDownProgress,
      @NonNull ConstraintLayout answerFinishBg,
      @NonNull ConstraintLayout answerFinishContainer, @NonNull ConstraintLayout answerProgress,
      @NonNull AppCompatTextView answerResult, @NonNull ConstraintLayout answeringBg,
      @NonNull ConstraintLayout answeringContainer, @NonNull CountDownView answeringCountDown,
      @NonNull BannerAdView bannerAdContainer, @NonNull AppCompatTextView close,
      @NonNull AppCompatTextView correctAnswerNumber, @NonNull AppCompatImageView countDownBg,
      @NonNull AppCompatImageView countDownTimeRemainingBg,
      @NonNull AppCompatTextView currentIndex, @NonNull AppCompatTextView finishBack,
      @NonNull AppCompatTextView finishTitle, @NonNull IdiomView idiom,
      @NonNull OptionsView option, @NonNull AppCompatTextView physicalPowerDescribe,
      @NonNull AnimatorCountDownView startCountDown, @NonNull View startCountDownBg,
      @NonNull StatusBarView statusBar, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.answerAward = answerAward;
    this.answerBeforeContainer = answerBeforeContainer;
    this.answerCountDownProgress = answerCountDownProgress;
    this.answerFinishBg = answerFinishBg;
    this.answerFinishContainer = answerFinishContainer;
    this.answerProgress = answerProgress;
    this.answerResult = answerResult;
    this.answeringBg = answeringBg;
    this.answeringContainer = answeringContainer;
    this.answeringCountDown = answeringCountDown;
    this.bannerAdContainer = bannerAdContainer;
    this.close = close;
    this.correctAnswerNumber = correctAnswerNumber;
    this.countDownBg = countDownBg;
    this.countDownTimeRemainingBg = countDownTimeRemainingBg;
    this.currentIndex = currentIndex;
    this.finishBack = finishBack;
    this.finishTitle = finishTitle;
    this.idiom = idiom;
    this.option = option;
    this.physicalPowerDescribe = physicalPowerDescribe;
    this.startCountDown = startCountDown;
    this.startCountDownBg = startCountDownBg;
    this.statusBar = statusBar;
    this.title = title;
  }

  /**
   * Returns the root that bind received, declared as ConstraintLayout rather than the View type
   * the interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityAnswerChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_answer_challenge, parent, false);
    // The root is added to the parent by hand, so passing true for attachToParent needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's top view; findViewById searches it and its descendants. Each
   * result goes into a typed local, so a view of another class under the same id fails with a
   * ClassCastException rather than through the missing-id path.
   */
  @NonNull
  public static ActivityAnswerChallengeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the constructor call and
    // falls through to the throw below. Example: if answer_award resolves but
    // answer_before_container does not, id holds R.id.answer_before_container when the throw runs,
    // and the remaining 23 lookups never run.
    missingId: {
      id = R.id.answer_award;
      AppCompatTextView answerAward = rootView.findViewById(id);
      if (answerAward == null) {
        break missingId;
      }

      id = R.id.answer_before_container;
      ConstraintLayout answerBeforeContainer = rootView.findViewById(id);
      if (answerBeforeContainer == null) {
        break missingId;
      }

      id = R.id.answer_count_down_progress;
      CountDownProgressView answerCountDownProgress = rootView.findViewById(id);
      if (answerCountDownProgress == null) {
        break missingId;
      }

      id = R.id.answer_finish_bg;
      ConstraintLayout answerFinishBg = rootView.findViewById(id);
      if (answerFinishBg == null) {
        break missingId;
      }

      id = R.id.answer_finish_container;
      ConstraintLayout answerFinishContainer = rootView.findViewById(id);
      if (answerFinishContainer == null) {
        break missingId;
      }

      id = R.id.answer_progress;
      ConstraintLayout answerProgress = rootView.findViewById(id);
      if (answerProgress == null) {
        break missingId;
      }

      id = R.id.answer_result;
      AppCompatTextView answerResult = rootView.findViewById(id);
      if (answerResult == null) {
        break missingId;
      }

      id = R.id.answering_bg;
      ConstraintLayout answeringBg = rootView.findViewById(id);
      if (answeringBg == null) {
        break missingId;
      }

      id = R.id.answering_container;
      ConstraintLayout answeringContainer = rootView.findViewById(id);
      if (answeringContainer == null) {
        break missingId;
      }

      id = R.id.answering_count_down;
      CountDownView answeringCountDown = rootView.findViewById(id);
      if (answeringCountDown == null) {
        break missingId;
      }

      id = R.id.banner_ad_container;
      BannerAdView bannerAdContainer = rootView.findViewById(id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatTextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.correct_answer_number;
      AppCompatTextView correctAnswerNumber = rootView.findViewById(id);
      if (correctAnswerNumber == null) {
        break missingId;
      }

      id = R.id.count_down_bg;
      AppCompatImageView countDownBg = rootView.findViewById(id);
      if (countDownBg == null) {
        break missingId;
      }

      id = R.id.count_down_time_remaining_bg;
      AppCompatImageView countDownTimeRemainingBg = rootView.findViewById(id);
      if (countDownTimeRemainingBg == null) {
        break missingId;
      }

      id = R.id.current_index;
      AppCompatTextView currentIndex = rootView.findViewById(id);
      if (currentIndex == null) {
        break missingId;
      }

      id = R.id.finish_back;
      AppCompatTextView finishBack = rootView.findViewById(id);
      if (finishBack == null) {
        break missingId;
      }

      id = R.id.finish_title;
      AppCompatTextView finishTitle = rootView.findViewById(id);
      if (finishTitle == null) {
        break missingId;
      }

      id = R.id.idiom;
      IdiomView idiom = rootView.findViewById(id);
      if (idiom == null) {
        break missingId;
      }

      id = R.id.option;
      OptionsView option = rootView.findViewById(id);
      if (option == null) {
        break missingId;
      }

      id = R.id.physical_power_describe;
      AppCompatTextView physicalPowerDescribe = rootView.findViewById(id);
      if (physicalPowerDescribe == null) {
        break missingId;
      }

      id = R.id.start_count_down;
      AnimatorCountDownView startCountDown = rootView.findViewById(id);
      if (startCountDown == null) {
        break missingId;
      }

      id = R.id.start_count_down_bg;
      View startCountDownBg = rootView.findViewById(id);
      if (startCountDownBg == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned a view; this is the point where the cast of
      // rootView can fail.
      return new ActivityAnswerChallengeBinding((ConstraintLayout) rootView, answerAward,
          answerBeforeContainer, answerCountDownProgress, answerFinishBg, answerFinishContainer,
          answerProgress, answerResult, answeringBg, answeringContainer, answeringCountDown,
          bannerAdContainer, close, correctAnswerNumber, countDownBg, countDownTimeRemainingBg,
          currentIndex, finishBack, finishTitle, idiom, option, physicalPowerDescribe,
          startCountDown, startCountDownBg, statusBar, title);
    }
    // getResourceName gives the full resource name (package, type and entry), so the message names
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind need no throws clause;
    // catching it is the only way to handle a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
