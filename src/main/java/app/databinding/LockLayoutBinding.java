/*
 * Binds the mp_lock_layout layout, a FrameLayout holding a lock card, an image, a Lottie animation
 * view, a free-use text view and a see-video frame. inflate builds the tree, and bind finds five
 * children by id in the order btnFreeUse, flSeeVideo, image, llLockCard, lottieView. The first
 * absent id ends the search, and its resource name goes into the thrown NullPointerException. A
 * binding therefore exists only with all five views set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.app.R;

public final class LockLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnFreeUse;

  @NonNull
  public final FrameLayout flSeeVideo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llLockCard;

  @NonNull
  public final LottieAnimationView lottieView;

  public LockLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView btnFreeUse,
      @NonNull FrameLayout flSeeVideo, @NonNull ImageView image, @NonNull LinearLayout llLockCard,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.btnFreeUse = btnFreeUse;
    this.flSeeVideo = flSeeVideo;
    this.image = image;
    this.llLockCard = llLockCard;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; only the explicit addView below does. That call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mp_lock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception names the missing one.
    int id;
    missingId: {
      id = R.id.btnFreeUse;
      TextView btnFreeUse = (TextView) rootView.findViewById(id);
      if (btnFreeUse == null) {
        break missingId;
      }

      id = R.id.flSeeVideo;
      FrameLayout flSeeVideo = (FrameLayout) rootView.findViewById(id);
      if (flSeeVideo == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llLockCard;
      LinearLayout llLockCard = (LinearLayout) rootView.findViewById(id);
      if (llLockCard == null) {
        break missingId;
      }

      id = R.id.lottieView;
      // Only a null result is checked. The cast fails with ClassCastException if the view with
      // this id is of another type.
      LottieAnimationView lottieView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a wrong root type only surfaces once every child has
      // been found.
      return new LockLayoutBinding((FrameLayout) rootView, btnFreeUse, flSeeVideo, image,
          llLockCard, lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
