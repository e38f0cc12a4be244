/*
 * Binds the fragment_video layout: a CoordinatorLayout root with an app bar, a collapsing toolbar,
 * a header ConstraintLayout, a status bar image, a title, a tab layout and a view pager. Both
 * inflate overloads inflate the layout unattached, optionally add it to a parent, and pass the
 * root to bind. bind looks up seven children in a fixed order and throws on the first that is
 * absent. Only after all seven are found does it cast the root and build the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cm.largeboard.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintHead;

  @NonNull
  public final ImageView ivStatusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the views without checking them. Only bind ensures each was found.
   */
  public FragmentVideoBinding(@NonNull CoordinatorLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintHead, @NonNull ImageView ivStatusBar,
      @NonNull TabLayout tabLayout, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintHead = constraintHead;
    this.ivStatusBar = ivStatusBar;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the fragment_video root instead of the parent. This matters
    // because bind casts that root to CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in this order: app_bar_layout, collapsing_toolbar, constraint_head,
   * iv_status_bar, tab_layout, tv_title, view_pager. Example: if only view_pager is missing, the
   * first six lookups succeed, id ends as cm.lib.R.id.view_pager, and the exception names it.
   */
  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraint_head;
      ConstraintLayout constraintHead = rootView.findViewById(id);
      if (constraintHead == null) {
        break missingId;
      }

      id = R.id.iv_status_bar;
      ImageView ivStatusBar = rootView.findViewById(id);
      if (ivStatusBar == null) {
        break missingId;
      }

      // tab_layout, tv_title and view_pager come from cm.lib.R. The first four ids come from
      // cm.largeboard.R, and all must be set on views in this one layout.
      id = cm.lib.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = cm.lib.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = cm.lib.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all seven children were found. A root of another type therefore
      // fails with ClassCastException only when no id is missing.
      return new FragmentVideoBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, constraintHead, ivStatusBar, tabLayout, tvTitle, viewPager);
    }
    // The numeric id is turned back into its "package:type/entry" resource name for the message.
    // An id unknown to these resources makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
