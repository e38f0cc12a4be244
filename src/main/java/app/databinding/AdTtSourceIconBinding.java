/*
 * Binds the ad_layout_tt_source_icon_main layout, whose root is a RelativeLayout, to one image
 * field and two text fields. Both inflate methods end in bind, which looks up the three children
 * in order and throws for the first one missing. Otherwise it returns an instance whose fields are
 * all non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class AdTtSourceIconBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivListitemIcon;

  @NonNull
  public final TextView tvListitemAdDesc;

  @NonNull
  public final TextView tvListitemAdSource;

  /**
   * Assigns the arguments without checking them; only bind verifies that each one came from its id
   * under the root.
   */
  public AdTtSourceIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivListitemIcon,
      @NonNull TextView tvListitemAdDesc, @NonNull TextView tvListitemAdSource) {
    this.rootView = rootView;
    this.ivListitemIcon = ivListitemIcon;
    this.tvListitemAdDesc = tvListitemAdDesc;
    this.tvListitemAdSource = tvListitemAdSource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdTtSourceIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdTtSourceIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always passes false for attachToRoot, so it returns the layout root. Any attaching
    // is done by the explicit addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ad_layout_tt_source_icon_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdTtSourceIconBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If the icon is missing, the break leaves with R.id.iv_listitem_icon and the two text
      // lookups never run.
      id = R.id.iv_listitem_icon;
      ImageView ivListitemIcon = rootView.findViewById(id);
      if (ivListitemIcon == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_desc;
      TextView tvListitemAdDesc = rootView.findViewById(id);
      if (tvListitemAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_source;
      TextView tvListitemAdSource = rootView.findViewById(id);
      if (tvListitemAdSource == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AdTtSourceIconBinding((RelativeLayout) rootView, ivListitemIcon, tvListitemAdDesc,
          tvListitemAdSource);
    }
    // The resource name, not the raw integer, goes into the exception message, so the failure
    // names which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
