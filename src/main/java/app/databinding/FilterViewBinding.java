/*
 * Wraps the layout_filter_view layout, which holds a title list, a content list, and a loading
 * overlay with its progress bar. Callers either inflate a fresh tree or bind one they already
 * have; both paths end in bind. bind looks the four children up in order and builds the binding
 * only when each is present. The root ConstraintLayout appears both as rootView and as root, and
 * the two refer to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class FilterViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView viewContentRecycler;

  @NonNull
  public final RecyclerView viewTitleRecycler;

  public FilterViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull FrameLayout flLoading, @NonNull ProgressBar progressLoading,
      @NonNull RecyclerView viewContentRecycler, @NonNull RecyclerView viewTitleRecycler) {
    this.rootView = rootView;
    this.root = root;
    this.flLoading = flLoading;
    this.progressLoading = progressLoading;
    this.viewContentRecycler = viewContentRecycler;
    this.viewTitleRecycler = viewTitleRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never adds the view itself. With attachToParent
    // true the parent must be non-null, or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterViewBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception names the missing one.
    int id;
    missingId: {
      // Casting before the first lookup means a root of the wrong type throws ClassCastException
      // even when all four ids exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.fl_loading;
      FrameLayout flLoading = (FrameLayout) rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = (ProgressBar) rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      // The two RecyclerViews are checked content first, then title. If both are missing, the
      // message names view_content_recycler, because the search stops at the first gap.
      id = R.id.view_content_recycler;
      RecyclerView viewContentRecycler = (RecyclerView) rootView.findViewById(id);
      if (viewContentRecycler == null) {
        break missingId;
      }

      id = R.id.view_title_recycler;
      RecyclerView viewTitleRecycler = (RecyclerView) rootView.findViewById(id);
      if (viewTitleRecycler == null) {
        break missingId;
      }

      return new FilterViewBinding((ConstraintLayout) rootView, root, flLoading, progressLoading,
          viewContentRecycler, viewTitleRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
