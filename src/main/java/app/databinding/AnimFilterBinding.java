/*
 * Binds the activity_anim_filter layout. inflate builds the tree and passes its root to bind,
 * which finds the current image and the filter list by id and returns them together with the root.
 * The root ConstraintLayout serves as both rootView and contentLayout, so those two fields hold
 * the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.view.pictake.FilterListView;

public final class AnimFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrent;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FilterListView viewFilter;

  public AnimFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCurrent,
      @NonNull ConstraintLayout contentLayout, @NonNull FilterListView viewFilter) {
    this.rootView = rootView;
    this.ivCurrent = ivCurrent;
    this.contentLayout = contentLayout;
    this.viewFilter = viewFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root detached while still letting a non-null parent supply layout
    // params; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.activity_anim_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_current;
      ImageView ivCurrent = (ImageView) rootView.findViewById(id);
      if (ivCurrent == null) {
        break missingId;
      }

      // The content layout is the root itself, so there is nothing to look up or check, and this
      // step leaves id unchanged.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.view_filter;
      // The cast requires this view to be a FilterListView. If iv_current is found but this lookup
      // returns null, id still holds view_filter and the exception message names it.
      FilterListView viewFilter = (FilterListView) rootView.findViewById(id);
      if (viewFilter == null) {
        break missingId;
      }

      return new AnimFilterBinding((ConstraintLayout) rootView, ivCurrent, contentLayout,
          viewFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
