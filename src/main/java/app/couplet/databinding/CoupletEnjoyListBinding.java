/*
 * Binds the enjoy-list layout. inflate builds the view tree from the layout resource and passes
 * the root to bind. bind treats the root as the content layout and requires the recycle_view and
 * view_toolbar children. If either is absent it throws a NullPointerException naming that id
 * instead of returning a partly filled binding.
 */
package app.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;
import cm.largeboard.view.MyToolbar;

/**
 * A view binding class for the layout 'activity_couplet_enjoy_list.xml'.
 */
public final class CoupletEnjoyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyToolbar toolbar;

  public CoupletEnjoyListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull MyToolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoupletEnjoyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupletEnjoyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added by hand below, so bind always
    // receives the layout root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_couplet_enjoy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupletEnjoyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout aliases the root. The cast runs before any lookup, so a root of another type
      // fails with ClassCastException and not with the missing-id error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      // A null here jumps past the constructor call to the error path, and id still equals
      // R.id.recycle_view.
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new CoupletEnjoyListBinding((LinearLayout) rootView, contentLayout, recyclerView,
          toolbar);
    }
    // id names the lookup that broke out. For example, view_toolbar is named when only the toolbar
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
