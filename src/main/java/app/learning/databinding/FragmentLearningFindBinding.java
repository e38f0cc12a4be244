/*
 * Binds the find fragment layout: a refresh container and a RecyclerView under a FrameLayout root.
 * bind checks two children by id. The contentLayout field is the root itself rather than a
 * looked-up view, so rootView and contentLayout are the same object.
 */
package app.learning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.learning.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLearningFindBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragmentLearningFindBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearningFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; when requested, attachment happens below through
    // addView.
    View root = inflater.inflate(R.layout.fragment_learning_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningFindBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before id is first set. That compiles because id is read only after a
      // break, and every break follows an assignment to id. A root that is not a FrameLayout fails
      // here with ClassCastException.
      FrameLayout contentLayout = (FrameLayout) rootView;

      // recycle_view is checked before smart_refresh, so if both are absent only recycle_view is
      // reported.
      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new FragmentLearningFindBinding((FrameLayout) rootView, contentLayout, recycleView,
          smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
