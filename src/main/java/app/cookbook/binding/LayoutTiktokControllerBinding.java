/*
 * Binds this controller layout: a FrameLayout root with a LottieAnimationView and an ImageView.
 * inflate builds the tree and hands its root to bind. bind resolves both children by id, progress
 * bar first, and throws naming the first absent id, so a returned holder has every field set.
 */
package app.cookbook.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cm.cookbook.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * This class holds references to views within the project and provides a convenient
 * reference point for other code in the module that needs to access these views.
 *
 * @see @layout/layout_tiktok_controller
 */
public final class LayoutTiktokControllerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * This field is held as a LottieAnimationView from the Lottie library, so the view carrying this
   * id must be that class or a subclass.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final ImageView thumb;

  public LayoutTiktokControllerBinding(@NonNull FrameLayout root,
      @NonNull LottieAnimationView progressBar, @NonNull ImageView thumb) {
    this.root = root;
    this.progressBar = progressBar;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params. The addView below
    // attaches the view when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // No cast precedes the lookups. A root that is not a FrameLayout is caught only at the cast
      // in the return, after both children are found.
      id = R.id.item_progress__bar;
      LottieAnimationView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      return new LayoutTiktokControllerBinding((FrameLayout) rootView, progressBar, thumb);
    }
    // Example: if both ids are missing, id still holds the progress bar id, because the break
    // happens before iv_thumb is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
