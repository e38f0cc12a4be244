/*
 * Binds the activity_mine layout, whose root is a SmartRefreshLayout that wraps a coordinator, app
 * bar, collapsing toolbar, scroll view, recycler and several image and text views. inflate, with
 * or without a parent, ends in bind. bind resolves fourteen child views by id in a fixed order,
 * jumping to a single throw on the first one that is missing. The refreshLayout field is not
 * looked up; bind fills it with the root itself, so rootView and refreshLayout always refer to the
 * same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bramerel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MineBinding implements ViewBinding {
  /**
   * The SmartRefreshLayout class here comes from the com.scwang.smartrefresh.layout package, so
   * the root in the layout must be an instance of that class.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgNo;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView textTemplateNum;

  @NonNull
  public final TextView tvCenterText;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final AppBarLayout viewAppbar;

  @NonNull
  public final CoordinatorLayout viewCoordinator;

  @NonNull
  public final ConstraintLayout viewNone;

  @NonNull
  public final RecyclerView viewRecycler;

  /**
   * Holds the same object as rootView; bind sets both from the root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the references without any checks. A caller building the binding directly, instead of
   * through bind, must pass non-null views that come from one tree.
   */
  public MineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivBgNo, @NonNull ImageView ivSetting, @NonNull ImageView ivTop,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlLayout,
      @NonNull TextView textTemplateNum, @NonNull TextView tvCenterText,
      @NonNull TextView tvUserName, @NonNull AppBarLayout viewAppbar,
      @NonNull CoordinatorLayout viewCoordinator, @NonNull ConstraintLayout viewNone,
      @NonNull RecyclerView viewRecycler, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.collapsingLayout = collapsingLayout;
    this.ivBack = ivBack;
    this.ivBgNo = ivBgNo;
    this.ivSetting = ivSetting;
    this.ivTop = ivTop;
    this.nestedScrollView = nestedScrollView;
    this.rlLayout = rlLayout;
    this.textTemplateNum = textTemplateNum;
    this.tvCenterText = tvCenterText;
    this.tvUserName = tvUserName;
    this.viewAppbar = viewAppbar;
    this.viewCoordinator = viewCoordinator;
    this.viewNone = viewNone;
    this.viewRecycler = viewRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the whole subtree, so views nested inside the coordinator, app bar or
    // collapsing layout are found at any depth. If an id is found but its view has another class,
    // the assignment throws ClassCastException instead of taking the missing-id path.
    missingId: {
      id = R.id.collapsingLayout;
      // First of fourteen lookups. If, say, iv_setting were absent, the lookups from iv_top to
      // view_recycler would not run, and the message would name iv_setting.
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg_no;
      ImageView ivBgNo = rootView.findViewById(id);
      if (ivBgNo == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.text_template_num;
      TextView textTemplateNum = rootView.findViewById(id);
      if (textTemplateNum == null) {
        break missingId;
      }

      id = R.id.tv_center_text;
      TextView tvCenterText = rootView.findViewById(id);
      if (tvCenterText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_appbar;
      AppBarLayout viewAppbar = rootView.findViewById(id);
      if (viewAppbar == null) {
        break missingId;
      }

      id = R.id.view_coordinator;
      CoordinatorLayout viewCoordinator = rootView.findViewById(id);
      if (viewCoordinator == null) {
        break missingId;
      }

      id = R.id.view_none;
      ConstraintLayout viewNone = rootView.findViewById(id);
      if (viewNone == null) {
        break missingId;
      }

      id = R.id.view_recycler;
      // view_recycler is the last required child. Once it passes, every field except refreshLayout
      // has been resolved.
      RecyclerView viewRecycler = rootView.findViewById(id);
      if (viewRecycler == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so no lookup for it can fail. A root of another
      // class throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new MineBinding((SmartRefreshLayout) rootView, collapsingLayout, ivBack, ivBgNo,
          ivSetting, ivTop, nestedScrollView, rlLayout, textTemplateNum, tvCenterText, tvUserName,
          viewAppbar, viewCoordinator, viewNone, viewRecycler, refreshLayout);
    }
    // This is reached only through a break, with id holding the first id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
