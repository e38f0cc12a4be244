/*
 * Binds the enter-page layout, whose ConstraintLayout root holds a container and an animated
 * count-down view. inflate creates the tree from the layout resource and hands the root to bind.
 * bind requires both children by id and throws a NullPointerException naming whichever is missing
 * first.
 */
package app.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;
import com.alvaza.couplet.view.AnimatorCountDownView;

/**
 * A view binding class for the layout 'activity_enter_page_couplet_input.xml'.
 */
public final class EnterPageCoupletInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout answerBeforeContainer;

  @NonNull
  public final AnimatorCountDownView startCountDown;

  public EnterPageCoupletInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout answerBeforeContainer,
      @NonNull AnimatorCountDownView startCountDown) {
    this.rootView = rootView;
    this.answerBeforeContainer = answerBeforeContainer;
    this.startCountDown = startCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPageCoupletInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPageCoupletInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. The root is attached by hand below, so bind always sees
    // the layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enter_page_couplet_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPageCoupletInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // answer_before_container is checked first, so it is the id reported when both children are
      // missing.
      id = R.id.answer_before_container;
      ConstraintLayout answerBeforeContainer = rootView.findViewById(id);
      if (answerBeforeContainer == null) {
        break missingId;
      }

      id = R.id.start_count_down;
      AnimatorCountDownView startCountDown = rootView.findViewById(id);
      if (startCountDown == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after both lookups succeed. A root of
      // another type throws ClassCastException here.
      return new EnterPageCoupletInputBinding((ConstraintLayout) rootView, answerBeforeContainer,
          startCountDown);
    }
    // id holds whichever of the two lookups failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
