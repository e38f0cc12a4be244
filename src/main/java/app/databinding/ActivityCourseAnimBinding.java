/*
 * Holds direct references to the root and three child views of the activity_course_anim layout, so
 * callers need not look them up by id again. Either inflate overload builds the view tree and
 * passes it to bind. bind can also wrap a tree that was inflated elsewhere; it looks up each child
 * by id and builds the holder. Every field is final and set once in the constructor, so a holder
 * always refers to the tree it was bound from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.app.R;
import cm.largeboard.view.MyToolbar;

public final class ActivityCourseAnimBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieScan;

  @NonNull
  public final MyToolbar myToolbar;

  @NonNull
  public final TextView tvAnimHint;

  public ActivityCourseAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieScan, @NonNull MyToolbar myToolbar,
      @NonNull TextView tvAnimHint) {
    this.rootView = rootView;
    this.lottieScan = lottieScan;
    this.myToolbar = myToolbar;
    this.tvAnimHint = tvAnimHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attachment stays off and
    // is done by hand below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_course_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseAnimBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Children are checked in a fixed order, and id always holds the id just tried. If
      // lottie_scan and tv_anim_hint are both absent, the error names lottie_scan.
      id = R.id.lottie_scan;
      LottieAnimationView lottieScan = rootView.findViewById(id);
      if (lottieScan == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      MyToolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tv_anim_hint;
      TextView tvAnimHint = rootView.findViewById(id);
      if (tvAnimHint == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ActivityCourseAnimBinding((ConstraintLayout) rootView, lottieScan, myToolbar,
          tvAnimHint);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
