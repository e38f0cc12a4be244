/*
 * Binds the root of the activity_enter_page_question layout to four of its child views, so callers
 * use typed fields instead of lookups. inflate builds the view tree and hands its root to bind.
 * bind finds the views in field order and either returns a filled instance or throws a
 * NullPointerException that names the first missing id. The root must be a ConstraintLayout; a
 * cast checks this once all lookups pass.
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
import com.alvaza.answer.view.AnimatorCountDownView;

public final class ActivityEnterPageQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout answerBeforeContainer;

  @NonNull
  public final AppCompatTextView physicalPowerDescribe;

  @NonNull
  public final AnimatorCountDownView startCountDown;

  /**
   * Held as plain View, so a view of any class under start_count_down_bg satisfies bind.
   */
  @NonNull
  public final View startCountDownBg;

  public ActivityEnterPageQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout answerBeforeContainer,
      @NonNull AppCompatTextView physicalPowerDescribe,
      @NonNull AnimatorCountDownView startCountDown, @NonNull View startCountDownBg) {
    this.rootView = rootView;
    this.answerBeforeContainer = answerBeforeContainer;
    this.physicalPowerDescribe = physicalPowerDescribe;
    this.startCountDown = startCountDown;
    this.startCountDownBg = startCountDownBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPageQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPageQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root itself; the parent, if given,
    // only supplies layout params until the root is added below.
    View root = inflater.inflate(R.layout.activity_enter_page_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPageQuestionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null lookup breaks out here with id set to that view's id. Example: if only
    // start_count_down is absent, the first two lookups succeed, the fourth never runs, and the
    // error names start_count_down.
    missingId: {
      id = R.id.answer_before_container;
      ConstraintLayout answerBeforeContainer = rootView.findViewById(id);
      if (answerBeforeContainer == null) {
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

      // The cast runs only after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails with a ClassCastException, not the missing-id error.
      return new ActivityEnterPageQuestionBinding((ConstraintLayout) rootView,
          answerBeforeContainer, physicalPowerDescribe, startCountDown, startCountDownBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
