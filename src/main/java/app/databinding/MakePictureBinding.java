/*
 * Binds the activity_make_picture layout, rooted in a FrameLayout, to ten looked-up child views
 * plus the root. The children include several app-specific views and a Lottie animation view.
 * Inflation flows through the three-argument inflate into bind, which looks up the child ids in a
 * fixed order and throws on the first absent one. The root is exposed twice, as rootView and as
 * rootLayout, and both fields hold the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.app.R;
import com.bramerel.app.main.make.view.MPBottomToolBar;
import com.bramerel.app.main.make.view.MPLayerView;
import com.bramerel.app.main.make.view.MPTopControlBar;
import com.bramerel.app.main.make.view.WatermarkCreatorView;

public final class MakePictureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MPBottomToolBar bottomToolBar;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flLock;

  /**
   * Holds the root view, the same instance as rootView, not a child.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout layerContainer;

  @NonNull
  public final MPLayerView layerView;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final MPTopControlBar topControlBar;

  @NonNull
  public final FrameLayout transformViewContainer;

  @NonNull
  public final WatermarkCreatorView watermarkCreatorView;

  public MakePictureBinding(@NonNull FrameLayout rootView, @NonNull MPBottomToolBar bottomToolBar,
      @NonNull FrameLayout flBottom, @NonNull FrameLayout flLock, @NonNull FrameLayout rootLayout,
      @NonNull FrameLayout layerContainer, @NonNull MPLayerView layerView,
      @NonNull ConstraintLayout llContent, @NonNull LottieAnimationView lottieView,
      @NonNull MPTopControlBar topControlBar, @NonNull FrameLayout transformViewContainer,
      @NonNull WatermarkCreatorView watermarkCreatorView) {
    this.rootView = rootView;
    this.bottomToolBar = bottomToolBar;
    this.flBottom = flBottom;
    this.flLock = flLock;
    this.rootLayout = rootLayout;
    this.layerContainer = layerContainer;
    this.layerView = layerView;
    this.llContent = llContent;
    this.lottieView = lottieView;
    this.topControlBar = topControlBar;
    this.transformViewContainer = transformViewContainer;
    this.watermarkCreatorView = watermarkCreatorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no layout params come from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The inflated root, not the parent, is returned, and
    // it is attached explicitly below when requested.
    View root = inflater.inflate(R.layout.activity_make_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakePictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomToolBar;
      // findViewById matches the root itself or any descendant, so each id must occur somewhere in
      // this tree. The cast throws ClassCastException if the view found under that id has a
      // different class.
      MPBottomToolBar bottomToolBar = (MPBottomToolBar) rootView.findViewById(id);
      if (bottomToolBar == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = (FrameLayout) rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.flLock;
      FrameLayout flLock = (FrameLayout) rootView.findViewById(id);
      if (flLock == null) {
        break missingId;
      }

      // This cast does not change id, so a view missing from a later lookup is still reported
      // under its own id.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.layerContainer;
      FrameLayout layerContainer = (FrameLayout) rootView.findViewById(id);
      if (layerContainer == null) {
        break missingId;
      }

      id = R.id.layerView;
      MPLayerView layerView = (MPLayerView) rootView.findViewById(id);
      if (layerView == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = (ConstraintLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.topControlBar;
      MPTopControlBar topControlBar = (MPTopControlBar) rootView.findViewById(id);
      if (topControlBar == null) {
        break missingId;
      }

      id = R.id.transformViewContainer;
      FrameLayout transformViewContainer = (FrameLayout) rootView.findViewById(id);
      if (transformViewContainer == null) {
        break missingId;
      }

      // This is the last lookup, so its id is reported when it is the only view missing.
      id = R.id.watermarkCreatorView;
      WatermarkCreatorView watermarkCreatorView = (WatermarkCreatorView) rootView.findViewById(id);
      if (watermarkCreatorView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The already cast rootLayout fills both root
      // slots.
      return new MakePictureBinding(rootLayout, bottomToolBar, flBottom, flLock, rootLayout,
          layerContainer, layerView, llContent, lottieView, topControlBar, transformViewContainer,
          watermarkCreatorView);
    }
    // id holds the first missing id in the lookup order above. For example, if flBottom and
    // lottieView are both absent, flBottom is named because the break happens there first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
