/*
 * Binds the layout_filter_list layout, rooted in a ConstraintLayout, to a content frame, a bottom
 * bar, a progress bar and two RecyclerViews. The root is also exposed as constraintRoot. Both
 * inflate methods end in bind. bind looks up five children in a fixed order, takes the root for
 * constraintRoot, and throws for the first missing id. It returns an instance with every field
 * non-null when all lookups succeed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class LayoutFilterListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * Refers to the same object as rootView; bind fills it from the cast root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final RecyclerView viewRecycler;

  @NonNull
  public final RecyclerView viewTitleRecycler;

  public LayoutFilterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LinearLayout llBottom,
      @NonNull ProgressBar progressLoading, @NonNull ConstraintLayout constraintRoot,
      @NonNull RecyclerView viewRecycler, @NonNull RecyclerView viewTitleRecycler) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llBottom = llBottom;
    this.progressLoading = progressLoading;
    this.constraintRoot = constraintRoot;
    this.viewRecycler = viewRecycler;
    this.viewTitleRecycler = viewTitleRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the ConstraintLayout root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order; the first null breaks out with its id, and the remaining
      // lookups are skipped.
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      // Taking the root needs no id, so id is left as R.id.progress_loading. The next assignment
      // resets it before the RecyclerView lookup can fail.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.view_recycler;
      RecyclerView viewRecycler = rootView.findViewById(id);
      if (viewRecycler == null) {
        break missingId;
      }

      // If view_recycler exists but view_title_recycler does not, id holds
      // R.id.view_title_recycler at the break, and the message names that entry.
      id = R.id.view_title_recycler;
      RecyclerView viewTitleRecycler = rootView.findViewById(id);
      if (viewTitleRecycler == null) {
        break missingId;
      }

      // The two casts of rootView yield one object stored twice, as rootView and constraintRoot. A
      // non-ConstraintLayout root throws ClassCastException here.
      return new LayoutFilterListBinding((ConstraintLayout) rootView, flContent, llBottom,
          progressLoading, constraintRoot, viewRecycler, viewTitleRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
