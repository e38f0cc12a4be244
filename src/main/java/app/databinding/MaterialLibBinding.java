/*
 * Binds the material library screen layout: a LinearLayout root holding an inner LinearLayout
 * container, a tab strip, a CustomToolbar and a ViewPager2. Both inflate overloads end in bind,
 * which resolves the four children by id in a fixed order. The binding is returned only when every
 * child exists. Otherwise bind throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bramerel.app.R;
import com.bramerel.app.view.CustomToolbar;

public final class MaterialLibBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under ll_container. It is a separate view from rootView, not the root itself.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Filled from id tool_bar.
   */
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public MaterialLibBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TabLayout tabLayout,
      @NonNull CustomToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. A non-null parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_material_lib, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialLibBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order ll_container, tab_layout, tool_bar, view_pager, which decides
      // which id a failure names.
      id = R.id.ll_container;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      CustomToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, and a non-LinearLayout root
      // throws ClassCastException here.
      return new MaterialLibBinding((LinearLayout) rootView, containerLayout, tabLayout, toolbar,
          viewPager);
    }
    // id is the first lookup that came back null. If tab_layout and view_pager are both absent,
    // tab_layout is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
