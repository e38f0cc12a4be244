/*
 * Binds the view_save_loading layout, a FrameLayout root holding a Lottie animation view and a
 * progress TextView. inflate creates the tree, bind finds both children by id, and getRoot returns
 * the frame so it can be shown or attached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.app.R;

public final class ViewSaveLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvProgress;

  public ViewSaveLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSaveLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSaveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; the view is added to it below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_save_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSaveLoadingBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // lottieView is looked up before tvProgress, so with both absent the exception names
      // lottieView.
      id = R.id.lottieView;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a layout with a non-FrameLayout
      // root still reports missing children first.
      return new ViewSaveLoadingBinding((FrameLayout) rootView, lottieView, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
