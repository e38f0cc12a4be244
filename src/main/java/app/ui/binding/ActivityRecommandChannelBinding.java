/*
 * Binds the activity_recommand_channel layout, all under a LinearLayout root. It has a search row
 * with an edit field, a search label and a clear icon, a back icon, a loading row, and a
 * SmartRefreshLayout next to a RecyclerView. The inflate methods create the view tree and pass it
 * to bind. bind fetches each required child in a fixed order and throws on the first one that is
 * absent. Ids come from three R classes, cm.largeboard, cm.lib and cm.cookbook. Each must match an
 * id set on a view inside this one tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cm.largeboard.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRecommandChannelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView hotTextDelete;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout linearRecommendContainer;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * Holds the same object as root, because bind fills both from the cast root view. It is never
   * looked up by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText recomEd;

  @NonNull
  public final TextView recomSearch;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityRecommandChannelBinding(@NonNull LinearLayout root,
      @NonNull ImageView hotTextDelete, @NonNull ImageView ivBack,
      @NonNull RelativeLayout linearRecommendContainer, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout rootLayout, @NonNull EditText recomEd, @NonNull TextView recomSearch,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.hotTextDelete = hotTextDelete;
    this.ivBack = ivBack;
    this.linearRecommendContainer = linearRecommendContainer;
    this.llLoading = llLoading;
    this.rootLayout = rootLayout;
    this.recomEd = recomEd;
    this.recomSearch = recomSearch;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRecommandChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommandChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root rather than the parent. The optional
    // attachment happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_recommand_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: hot_text_delete, iv_back, linear_recommend_container, ll_loading,
   * recom_ed, recom_search, recycle_view, refresh_layout. Example: if only recycle_view is
   * missing, the first six succeed, id holds cm.lib.R.id.recycle_view, and the exception names it.
   */
  @NonNull
  public static ActivityRecommandChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.hot_text_delete;
      ImageView hotTextDelete = rootView.findViewById(id);
      if (hotTextDelete == null) {
        break missingId;
      }

      // This id comes from cm.lib.R rather than cm.largeboard.R. findViewById only compares the
      // numeric id with the ids set on views in the inflated tree.
      id = cm.lib.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linear_recommend_container;
      RelativeLayout linearRecommendContainer = rootView.findViewById(id);
      if (linearRecommendContainer == null) {
        break missingId;
      }

      // ll_loading is taken from cm.cookbook.R, so the layout must give the loading row that exact
      // id.
      id = cm.cookbook.R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      // The root needs no lookup because it is the layout itself. The cast throws
      // ClassCastException here if the root is not a LinearLayout, before the remaining children
      // are searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.recom_ed;
      EditText recomEd = rootView.findViewById(id);
      if (recomEd == null) {
        break missingId;
      }

      id = R.id.recom_search;
      TextView recomSearch = rootView.findViewById(id);
      if (recomSearch == null) {
        break missingId;
      }

      id = cm.lib.R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = cm.lib.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // root and rootLayout receive the same cast root view.
      return new ActivityRecommandChannelBinding((LinearLayout) rootView, hotTextDelete, ivBack,
          linearRecommendContainer, llLoading, rootLayout, recomEd, recomSearch, recycleView,
          refreshLayout);
    }
    // The message holds the id's full resource name. An id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
