/*
 * Binds the view_frame_list layout: a LinearLayout root containing an included bottom bar and two
 * RecyclerViews, rv_content and rv_title. bind resolves the bottom bar view and wraps it in its
 * own ViewImageBottomBarBinding. It then finds the two lists, throwing an exception that names the
 * first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ViewFrameListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding rather than a view; its root is the view found under bottom_bar.
   */
  @NonNull
  public final ViewImageBottomBarBinding bottomBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTitle;

  public ViewFrameListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewImageBottomBarBinding bottomBar, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.rvContent = rvContent;
    this.rvTitle = rvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFrameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFrameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_frame_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFrameListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }
      // The bottom bar is bound before the lists are checked. Any exception that
      // ViewImageBottomBarBinding.bind throws for its own children therefore surfaces before a
      // missing rv_content or rv_title is reported.
      ViewImageBottomBarBinding binding_bottomBar = ViewImageBottomBarBinding.bind(bottomBar);

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // Checked last; if both lists are missing, the message names rv_content because its lookup
      // fails first.
      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      return new ViewFrameListBinding((LinearLayout) rootView, binding_bottomBar, rvContent,
          rvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
