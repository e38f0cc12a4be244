/*
 * Binds the joke screen layout. inflate builds the view tree from the layout resource, then bind
 * looks up each required child by id. The six children and the LinearLayout root go into one
 * immutable holder. Callers use getRoot as the content view and reach the header, settings icon,
 * font-size and title labels, refresh container and list through the fields, without searching the
 * tree again.
 */
package app.joke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.joke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentJokeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintHead;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvTitle;

  public FragmentJokeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintHead, @NonNull ImageView ivSetting,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvFontSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintHead = constraintHead;
    this.ivSetting = ivSetting;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
    this.tvFontSize = tvFontSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and attached afterwards, so the parent only supplies
    // layout parameters. Passing true for attachToParent needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_joke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJokeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches. The first null breaks out of the block, so only the
    // first missing view, in this order, is reported. A root that is not a LinearLayout fails at
    // the cast below with ClassCastException instead.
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

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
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

      return new FragmentJokeBinding((LinearLayout) rootView, constraintHead, ivSetting,
          recycleView, smartRefresh, tvFontSize, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
