/*
 * Maps the food menu fragment layout to typed fields for its FrameLayout root, a LinearLayout, two
 * RecyclerViews and a SmartRefreshLayout; bind finds the four children by id and throws naming the
 * first one missing.
 */
package cm.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import cm.cookbook.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCookFoodMenuBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so this layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * A SmartRefreshLayout; a view of another class under refresh_layout throws ClassCastException
   * in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMenuDetail;

  private FragmentCookFoodMenuBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout flContainer, @NonNull RecyclerView rvMenu, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMenuDetail) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rvMenu = rvMenu;
    this.refreshLayout = refreshLayout;
    this.rvMenuDetail = rvMenuDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookFoodMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookFoodMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with parent only supplying layout params; attachToParent true adds it
    // explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cook_food_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookFoodMenuBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.fl_container;
      LinearLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_menu_detail;
      RecyclerView rvMenuDetail = rootView.findViewById(id);
      if (rvMenuDetail == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new FragmentCookFoodMenuBinding((FrameLayout) rootView, flContainer, rvMenu, refreshLayout, rvMenuDetail);
    }
    // Builds the message from the id's package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
