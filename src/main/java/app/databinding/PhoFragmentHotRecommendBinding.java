/*
 * Binds pho_fragment_hot_recommend, a LinearLayout root that contains a header ConstraintLayout, a
 * settings ImageView, a RecyclerView, a SmartRefreshLayout and two TextViews. The inflate
 * overloads inflate the layout and call bind, which can also be used on its own for a tree that is
 * already inflated. bind resolves the six children in the order the fields are declared. It throws
 * a NullPointerException with the resource name of the first id it cannot find, so a partly built
 * binding is never returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PhoFragmentHotRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintHead;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A child view, unlike in layouts whose root is the refresh layout. Its class comes from the
   * com.scwang.smart.refresh.layout package, and the view in the layout must be of that class.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the given references as they are. Every argument is expected to belong to the tree under
   * rootView, which is what bind supplies.
   */
  public PhoFragmentHotRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintHead, @NonNull ImageView ivSetting,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvFontSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintHead = constraintHead;
    this.ivSetting = ivSetting;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFontSize = tvFontSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoFragmentHotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoFragmentHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only builds layout params from parent. Attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.pho_fragment_hot_recommend, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoFragmentHotRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from constraint_head to tv_title. For example, a layout without tv_font_size
    // fails at the fifth step, after the first four views were found, and tv_title is then never
    // looked up.
    missingId: {
      id = R.id.constraint_head;
      ConstraintLayout constraintHead = rootView.findViewById(id);
      if (constraintHead == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // If the view with this id is of a different refresh-layout class, this assignment throws
      // ClassCastException, not the missing-id exception.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_font_size;
      TextView tvFontSize = rootView.findViewById(id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new PhoFragmentHotRecommendBinding((LinearLayout) rootView, constraintHead, ivSetting,
          recyclerView, smartRefreshLayout, tvFontSize, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
