/*
 * Binds the fragment_news layout: a CoordinatorLayout root with an app bar and collapsing toolbar,
 * a header, a search row, a nested scroll view, a tab layout, a view pager, and text views for
 * address, date, font size, hint and temperature. Both inflate overloads inflate the layout
 * unattached, optionally add it to a parent, and pass the root to bind. bind fetches fourteen
 * children in a fixed order and throws on the first one that is absent. Only after all of them are
 * found does it cast the root and build the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cm.largeboard.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintHead;

  @NonNull
  public final ImageView ivEditIcon;

  @NonNull
  public final ImageView ivStatusBar;

  /**
   * The field name differs from its id: bind fills it from R.id.lin_search.
   */
  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views without checking them. Only bind ensures that each one was actually found.
   */
  public FragmentNewsBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintHead, @NonNull ImageView ivEditIcon,
      @NonNull ImageView ivStatusBar, @NonNull LinearLayout searchLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvDate, @NonNull TextView tvFontSize,
      @NonNull TextView tvHint, @NonNull TextView tvTemperature, @NonNull ViewPager viewPager) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintHead = constraintHead;
    this.ivEditIcon = ivEditIcon;
    this.ivStatusBar = ivStatusBar;
    this.searchLayout = searchLayout;
    this.nestedScrollView = nestedScrollView;
    this.tabLayout = tabLayout;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvFontSize = tvFontSize;
    this.tvHint = tvHint;
    this.tvTemperature = tvTemperature;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same view bind received, typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root keeps whatever layout params inflation gives it without
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the fragment_news root instead of the parent. This matters
    // because bind casts that root to CoordinatorLayout. When a parent is given it still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which missing id is reported. Example: with both iv_edit_icon and
   * tv_hint absent, the check for iv_edit_icon breaks first, so only that id appears in the
   * exception.
   */
  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_edit_icon;
      ImageView ivEditIcon = rootView.findViewById(id);
      if (ivEditIcon == null) {
        break missingId;
      }

      id = R.id.iv_status_bar;
      ImageView ivStatusBar = rootView.findViewById(id);
      if (ivStatusBar == null) {
        break missingId;
      }

      // The search row is found by lin_search, not by a search_layout id.
      id = R.id.lin_search;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // tab_layout, tv_date, tv_temperature and view_pager come from cm.lib.R, while the others
      // come from cm.largeboard.R. All must still be set on views in this one layout.
      id = cm.lib.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = cm.lib.R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_font_size;
      TextView tvFontSize = rootView.findViewById(id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = cm.lib.R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = cm.lib.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all fourteen children were found. So a root of another type
      // surfaces as ClassCastException only when no id is missing.
      return new FragmentNewsBinding((CoordinatorLayout) rootView, appBarLayout, collapsingToolbar,
          constraintHead, ivEditIcon, ivStatusBar, searchLayout, nestedScrollView, tabLayout,
          tvAddress, tvDate, tvFontSize, tvHint, tvTemperature, viewPager);
    }
    // The numeric id is turned back into its resource name for the message. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
