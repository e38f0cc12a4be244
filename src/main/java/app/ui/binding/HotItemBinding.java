/*
 * Holds the views of the cpu_hot_item_old layout: a RelativeLayout root with an icon, rank, title
 * and hot-level texts, a tag text and a ConstraintLayout title container. inflate builds the tree
 * from the layout and passes it to bind, which looks up all six children once, so a list item can
 * be filled through fields rather than repeated findViewById calls. Construction fails as a whole:
 * no binding is returned with only some of its views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cm.largeboard.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class HotItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView itemHotlevel;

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

  public HotItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemHotlevel,
      @NonNull ImageView itemIcon, @NonNull ConstraintLayout itemLlTitle,
      @NonNull TextView itemRank, @NonNull TextView itemTitle, @NonNull TextView tvHotTag) {
    this.rootView = rootView;
    this.itemHotlevel = itemHotlevel;
    this.itemIcon = itemIcon;
    this.itemLlTitle = itemLlTitle;
    this.itemRank = itemRank;
    this.itemTitle = itemTitle;
    this.tvHotTag = tvHotTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached (attachToRoot false) so the returned view is the item root; attaching
    // happens only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.cpu_hot_item_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before every lookup, so after a break it still names the missing view; for
    // example, if item_rank is absent the block stops there and item_title and tv_hot_tag are
    // never searched.
    missingId: {
      id = R.id.item_hotlevel;
      TextView itemHotlevel = rootView.findViewById(id);
      if (itemHotlevel == null) {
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

      return new HotItemBinding((RelativeLayout) rootView, itemHotlevel, itemIcon, itemLlTitle,
          itemRank, itemTitle, tvHotTag);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
