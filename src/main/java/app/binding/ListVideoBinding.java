/*
 * Binds R.layout.fragment_list_video, whose LinearLayout root contains a GuideView, a view under
 * R.id.include_head and a VerticalViewPager. inflate produces a detached root and may add it to a
 * parent. bind resolves guide_view, include_head and view_pager in that order and stops at the
 * first one not found, throwing a NullPointerException that names its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cm.videoplayer.R;
import cm.videoplayer.view.GuideView;
import cm.videoplayer.view.VerticalViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding布局文件对象
 */
public final class ListVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final GuideView guideView;

  @NonNull
  public final View includeHead;

  @NonNull
  public final VerticalViewPager viewPager;

  public ListVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull GuideView guideView, @NonNull View includeHead,
      @NonNull VerticalViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.guideView = guideView;
    this.includeHead = includeHead;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root, not the parent; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    LinearLayout contentLayout = (LinearLayout) rootView;

    // contentLayout above is the root itself, so it and rootView are one object. A root that is
    // not a LinearLayout fails with ClassCastException before any ID is checked.
    int id;
    missingId: {
      id = R.id.guide_view;
      GuideView guideView = rootView.findViewById(id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.include_head;
      // This view is typed as a plain View, so any view type under include_head is accepted.
      View includeHead = rootView.findViewById(id);
      if (includeHead == null) {
        break missingId;
      }

      id = R.id.view_pager;
      VerticalViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ListVideoBinding((LinearLayout) rootView, contentLayout, guideView, includeHead,
          viewPager);
    }
    // id still holds the ID whose lookup returned null; getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
