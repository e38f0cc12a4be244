/*
 * Binds R.layout.fragment_pretty_girl2, a ConstraintLayout root holding a GuideView and a
 * VerticalViewPager. inflate yields the detached root and may add it to a parent. bind finds
 * guide_view and then view_pager and builds the binding only when both exist; otherwise it throws
 * a NullPointerException that names the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cm.videoplayer.R;
import cm.videoplayer.view.GuideView;
import cm.videoplayer.view.VerticalViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding布局文件对象
 */
public final class PrettyGirl2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GuideView guideView;

  @NonNull
  public final VerticalViewPager viewPager;

  public PrettyGirl2Binding(@NonNull ConstraintLayout rootView, @NonNull GuideView guideView,
      @NonNull VerticalViewPager viewPager) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrettyGirl2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrettyGirl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root for bind, while the parent, if any, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_pretty_girl2, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrettyGirl2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If guide_view is missing, view_pager is never looked up and the message names guide_view.
    missingId: {
      id = R.id.guide_view;
      GuideView guideView = rootView.findViewById(id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      VerticalViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // succeeded.
      return new PrettyGirl2Binding((ConstraintLayout) rootView, guideView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
