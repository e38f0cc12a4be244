/*
 * Holds the views of one ranked hot-list row: rank, title, icon, heat level, tag and a divider,
 * with a title container, all under a RelativeLayout root. inflate builds the row and passes the
 * root to bind. bind resolves the seven children in a fixed order, failing fast on the first
 * absent one with its resource name. Several fields are filled from ids whose names differ from
 * the field names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cm.largeboard.R;

public final class CpuHotItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the id item_hotlevel, not from an id matching the field name.
   */
  @NonNull
  public final TextView tvHotlevel;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ConstraintLayout itemLlTitle;

  @NonNull
  public final TextView itemRank;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView tvHotTag;

  /**
   * Typed as a plain View, so any widget class carrying the id view satisfies the lookup.
   */
  @NonNull
  public final View divider;

  public CpuHotItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHotlevel,
      @NonNull ImageView itemIcon, @NonNull ConstraintLayout itemLlTitle,
      @NonNull TextView itemRank, @NonNull TextView itemTitle, @NonNull TextView tvHotTag,
      @NonNull View divider) {
    this.rootView = rootView;
    this.tvHotlevel = tvHotlevel;
    this.itemIcon = itemIcon;
    this.itemLlTitle = itemLlTitle;
    this.itemRank = itemRank;
    this.itemTitle = itemTitle;
    this.tvHotTag = tvHotTag;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the row root, not the parent, is passed to bind. The
    // parent, if given, still supplies layout params. When attachToParent is true the parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.cpu_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuHotItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_hotlevel;
      TextView tvHotlevel = rootView.findViewById(id);
      if (tvHotlevel == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_ll_title;
      ConstraintLayout itemLlTitle = rootView.findViewById(id);
      if (itemLlTitle == null) {
        break missingId;
      }

      id = R.id.item_rank;
      TextView itemRank = rootView.findViewById(id);
      if (itemRank == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.tv_hot_tag;
      TextView tvHotTag = rootView.findViewById(id);
      if (tvHotTag == null) {
        break missingId;
      }

      // The divider lookup uses the id named view, not one named divider.
      id = R.id.view;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; reached only after all seven lookups have found a view.
      return new CpuHotItemBinding((RelativeLayout) rootView, tvHotlevel, itemIcon, itemLlTitle,
          itemRank, itemTitle, tvHotTag, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
