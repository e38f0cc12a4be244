/*
 * Holds typed references to the views of the activity_clip_human_body layout. inflate builds the
 * view tree and hands its root to bind, which looks up each required child by id and either
 * returns one object holding them all or throws naming the first one that is missing. The root
 * serves as both rootView and container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.app.R;

public final class ActivityClipHumanBodyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child, so this
   * reference can never be missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageForeground;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Stores the references as given without checking them; bind is the path that ensures every one
   * is non-null.
   */
  public ActivityClipHumanBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageForeground,
      @NonNull ImageView imagePreview, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.container = container;
    this.imageForeground = imageForeground;
    this.imagePreview = imagePreview;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClipHumanBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClipHumanBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view. Attaching happens in the next step, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_clip_human_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClipHumanBodyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageForeground;
      ImageView imageForeground = rootView.findViewById(id);
      if (imageForeground == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      return new ActivityClipHumanBodyBinding((ConstraintLayout) rootView, container,
          imageForeground, imagePreview, lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
