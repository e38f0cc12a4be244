/*
 * Binds the type-list layout, which adds a refresh container to the recycler and toolbar found in
 * the other list layouts. inflate creates the tree and passes its root to bind. bind uses the root
 * as contentLayout, then finds recycle_view, smart_refresh and view_toolbar by id. It throws a
 * NullPointerException naming the first id that is not found.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout 'activity_couplet_type_list.xml'.
 */
public final class CoupletTypeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MyToolbar toolbar;

  public CoupletTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull MyToolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoupletTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupletTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_couplet_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupletTypeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is the root itself. The cast runs before any lookup, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-id error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      // Order matters for the message: with the recycler present but the refresh layout absent, id
      // is R.id.smart_refresh when control breaks out.
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new CoupletTypeListBinding((LinearLayout) rootView, contentLayout, recyclerView,
          smartRefresh, toolbar);
    }
    // id names the lookup that broke out. For example, it names smart_refresh when only the
    // refresh layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
