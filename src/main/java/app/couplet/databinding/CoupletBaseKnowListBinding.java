/*
 * Binds the know-list layout's views to typed final fields. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and hands the root to bind. bind uses the root
 * itself as the content layout, looks up the recycler view and the toolbar by id, and throws a
 * NullPointerException naming the first id it cannot find.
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
 * A view binding class for the layout 'activity_couplet_base_know_list.xml'.
 */
public final class CoupletBaseKnowListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyToolbar toolbar;

  public CoupletBaseKnowListBinding(@NonNull LinearLayout rootView,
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
  public static CoupletBaseKnowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is built without parent layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupletBaseKnowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand below, so bind gets
    // the layout root and not the parent. With attachToParent true, a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_couplet_base_know_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupletBaseKnowListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root also serves as contentLayout, so contentLayout and rootView are the same object.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new CoupletBaseKnowListBinding((LinearLayout) rootView, contentLayout, recyclerView,
          toolbar);
    }
    // id still holds the last id tried, so the message names the view that was absent. For
    // example, it names recycle_view when the recycler is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
