/*
 * Collects the views of the layout_take_pic_bottom layout: a ConstraintLayout root, also exposed
 * as container, with two RecyclerViews and a FrameLayout. inflate inflates and delegates to bind,
 * which fetches the three children by id and builds the instance only when all are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class LayoutTakePicBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same reference as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView filterRecycleView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView viewTitleRecycler;

  public LayoutTakePicBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView filterRecycleView,
      @NonNull FrameLayout flContent, @NonNull RecyclerView viewTitleRecycler) {
    this.rootView = rootView;
    this.container = container;
    this.filterRecycleView = filterRecycleView;
    this.flContent = flContent;
    this.viewTitleRecycler = viewTitleRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakePicBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakePicBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false; adding it to parent by hand
    // afterward keeps bind working on that root. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_take_pic_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakePicBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root itself serves as container, so no id is checked for it and only the cast can
      // fail.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Children are checked as filter_recycle_view, fl_content, then view_title_recycler; the
      // first one absent ends the block with its id kept in id.
      id = R.id.filter_recycle_view;
      RecyclerView filterRecycleView = (RecyclerView) rootView.findViewById(id);
      if (filterRecycleView == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.view_title_recycler;
      RecyclerView viewTitleRecycler = (RecyclerView) rootView.findViewById(id);
      if (viewTitleRecycler == null) {
        break missingId;
      }

      return new LayoutTakePicBottomBinding((ConstraintLayout) rootView, container,
          filterRecycleView, flContent, viewTitleRecycler);
    }
    // The thrown NullPointerException carries the resource name, for example one ending in
    // id/fl_content when that FrameLayout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
