/*
 * Binds the view_crop layout: a LinearLayout root holding an included bottom bar and a
 * RecyclerView. bind finds the bottom bar's root by id and builds a nested
 * ViewImageBottomBarBinding from it. It uses the root itself as the container and then finds
 * rv_size. The inflate overloads end in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewCropBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding, not a view. Its views are reached through its own fields.
   */
  @NonNull
  public final ViewImageBottomBarBinding bottomBar;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rvSize;

  public ViewCropBinding(@NonNull LinearLayout rootView,
      @NonNull ViewImageBottomBarBinding bottomBar, @NonNull LinearLayout container,
      @NonNull RecyclerView rvSize) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.container = container;
    this.rvSize = rvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.view_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }
      // Runs before the rv_size lookup. Any exception thrown by the nested bind therefore comes
      // out before a missing rv_size can be reported.
      ViewImageBottomBarBinding bindingBottomBar = ViewImageBottomBarBinding.bind(bottomBar);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rv_size;
      RecyclerView rvSize = rootView.findViewById(id);
      if (rvSize == null) {
        break missingId;
      }

      // container appears twice, once as rootView and once as the container field.
      return new ViewCropBinding(container, bindingBottomBar, container, rvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
