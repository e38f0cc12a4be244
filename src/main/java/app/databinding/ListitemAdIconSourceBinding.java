/*
 * Binds the listitem_ad_icon_source_layout layout to typed fields: three image views and a text
 * view under a RelativeLayout root, which is also exposed as container. inflate builds the tree
 * and passes it to bind. bind casts the root, then resolves each child by id, and throws a
 * NullPointerException naming the first absent child.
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

public final class ListitemAdIconSourceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView; bind fills both from the root passed in.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView adLogo;

  /**
   * Bound to id iv_listitem_dislike. The fields here drop parts of their ids, so match them to the
   * layout through the ids in bind.
   */
  @NonNull
  public final ImageView dislikeIcon;

  @NonNull
  public final ImageView listitemIcon;

  @NonNull
  public final TextView adSource;

  public ListitemAdIconSourceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView adLogo,
      @NonNull ImageView dislikeIcon, @NonNull ImageView listitemIcon,
      @NonNull TextView adSource) {
    this.rootView = rootView;
    this.container = container;
    this.adLogo = adLogo;
    this.dislikeIcon = dislikeIcon;
    this.listitemIcon = listitemIcon;
    this.adSource = adSource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdIconSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdIconSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_ad_icon_source_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdIconSourceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once, even if children are also missing.
      RelativeLayout container = (RelativeLayout) rootView;

      // For example, if only tv_listitem_ad_source is absent, the three image lookups pass and the
      // error names that text view's id.
      id = R.id.iv_ad_logo;
      ImageView adLogo = rootView.findViewById(id);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.iv_listitem_dislike;
      ImageView dislikeIcon = rootView.findViewById(id);
      if (dislikeIcon == null) {
        break missingId;
      }

      id = R.id.iv_listitem_icon;
      ImageView listitemIcon = rootView.findViewById(id);
      if (listitemIcon == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_source;
      TextView adSource = rootView.findViewById(id);
      if (adSource == null) {
        break missingId;
      }

      return new ListitemAdIconSourceBinding((RelativeLayout) rootView, container, adLogo,
          dislikeIcon, listitemIcon, adSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
