package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.bramerel.app.R;

/**
 * A view binding class for the layout:
 * <li>{@code fragment_material_lib.xml}
 * </ul>
 * <p>
 * The following methods are included:
 * <li>{@link #inflate(LayoutInflater) inflate(LayoutInflater)} for programmatically inflating
 * views described by this document
 * <li>{@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(LayoutInflater, ViewGroup,
 * boolean)} as above, plus specifying whether the inflated views are to
 * be automatically added to the provided {@code ViewGroup}
 * <li>{@link #bind(View)} to bind an existing set of views creared from this layout.
 * </ul>
 */
public final class MaterialLibFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the banner, tab and pager views; bind passes only views that were found.
   */
  public MaterialLibFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBanner, @NonNull ImageView ivBanner, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flBanner = flBanner;
    this.ivBanner = ivBanner;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialLibFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialLibFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the line below, so a null parent is only allowed when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.fragment_material_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialLibFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_banner;
      // Each id is stored before its lookup so that the break below leaves the failing id for the
      // error message.
      FrameLayout flBanner = rootView.findViewById(id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The lookup is typed by the field, so a view with this id of another class fails with
      // ClassCastException, not the missing-view error.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws here.
      return new MaterialLibFragmentBinding((LinearLayout) rootView, flBanner, ivBanner,
          tabLayout, viewPager);
    }
    // Only the first missing view is named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
