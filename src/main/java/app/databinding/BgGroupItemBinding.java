/*
 * Binds the fragment_bg_group_item layout: inflate builds the tree and bind collects the progress
 * bar, tab layout, text view and pager from it into final fields. The root LinearLayout doubles as
 * the container field, and a child missing by id makes bind throw a NullPointerException naming
 * that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bramerel.app.R;

public final class BgGroupItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final ViewPager2 viewPager;

  public BgGroupItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tabLayout, @NonNull TextView tvRandom,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.tvRandom = tvRandom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated is fragment_bg_group_item; bind expects its root to be a LinearLayout
    // holding the four ids looked up below.
    View root = inflater.inflate(R.layout.fragment_bg_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgGroupItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // This step takes the root itself, so id is not yet assigned here; a break can only happen
      // after a lookup below has assigned it, which is what lets Java's definite-assignment rule
      // accept the read of id after the block.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in the order progress_bar, tab_layout, tv_random, view_pager, so when several
      // are missing the exception names the first of them.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_random;
      TextView tvRandom = rootView.findViewById(id);
      if (tvRandom == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // container and rootView hold the same LinearLayout.
      return new BgGroupItemBinding((LinearLayout) rootView, container, progressBar, tabLayout,
          tvRandom, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
