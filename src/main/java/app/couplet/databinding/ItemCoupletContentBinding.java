/*
 * Gives typed access to the views of the item_couplet_content layout. inflate builds the layout
 * from the resource and passes its root to bind. bind finds eight child views by id in a fixed
 * order and builds the binding only when all of them exist. The first id not found ends the
 * search, and its resource name goes into a NullPointerException, so a layout edit that drops or
 * renames one of these ids fails at bind time rather than later. The root itself must be a
 * LinearLayout.
 */
package app.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;

public final class ItemCoupletContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout copyButton;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView itemCoupletContentFirstText;

  @NonNull
  public final TextView itemCoupletContentLikeNumText;

  @NonNull
  public final TextView itemCoupletContentSecondText;

  @NonNull
  public final LinearLayout likeButton;

  @NonNull
  public final ImageView likeIcon;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; that is why each
   * field can be marked NonNull.
   */
  private ItemCoupletContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout copyButton, @NonNull TextView copyText, @NonNull View emptyView, @NonNull TextView itemCoupletContentFirstText, @NonNull TextView itemCoupletContentLikeNumText, @NonNull TextView itemCoupletContentSecondText, @NonNull LinearLayout likeButton, @NonNull ImageView likeIcon) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.copyText = copyText;
    this.emptyView = emptyView;
    this.itemCoupletContentFirstText = itemCoupletContentFirstText;
    this.itemCoupletContentLikeNumText = itemCoupletContentLikeNumText;
    this.itemCoupletContentSecondText = itemCoupletContentSecondText;
    this.likeButton = likeButton;
    this.likeIcon = likeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoupletContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's own layout attributes from the XML are not
    // turned into layout parameters until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoupletContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater: here the parent only shapes the root's layout
    // parameters, and the adding is done below. A true flag needs a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_couplet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoupletContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.copy_button;
      LinearLayout copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.copy_text;
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.item_couplet_content_first_text;
      TextView itemCoupletContentFirstText = rootView.findViewById(id);
      if (itemCoupletContentFirstText == null) {
        break missingId;
      }

      id = R.id.item_couplet_content_like_num_text;
      TextView itemCoupletContentLikeNumText = rootView.findViewById(id);
      if (itemCoupletContentLikeNumText == null) {
        break missingId;
      }

      id = R.id.item_couplet_content_second_text;
      TextView itemCoupletContentSecondText = rootView.findViewById(id);
      if (itemCoupletContentSecondText == null) {
        break missingId;
      }

      id = R.id.like_button;
      LinearLayout likeButton = rootView.findViewById(id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeIcon = rootView.findViewById(id);
      if (likeIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ItemCoupletContentBinding((LinearLayout) rootView, copyButton, copyText, emptyView, itemCoupletContentFirstText, itemCoupletContentLikeNumText, itemCoupletContentSecondText, likeButton, likeIcon);
    }
    // getResourceName gives the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
