/*
 * Gives typed access to the views of the item_group_photo_bottom layout. The inflate overloads
 * inflate the layout and pass its root to bind. bind casts that root to ConstraintLayout, finds
 * nine child views by id and builds the binding. The root object is stored twice, as rootView and
 * as root. Any child whose id is not found makes bind throw, naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ItemGroupPhotoBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills both from one cast of the root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout constraintView;

  /**
   * Typed only as View, so whatever widget carries the id iv_bg satisfies the lookup.
   */
  @NonNull
  public final View ivBg;

  @NonNull
  public final ImageView ivCenterIcon;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAlter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CardView viewCard;

  public ItemGroupPhotoBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout constraintView,
      @NonNull View ivBg, @NonNull ImageView ivCenterIcon, @NonNull ImageView ivDel,
      @NonNull ImageView ivImage, @NonNull ImageView ivSelect, @NonNull TextView tvAlter,
      @NonNull TextView tvName, @NonNull CardView viewCard) {
    this.rootView = rootView;
    this.root = root;
    this.constraintView = constraintView;
    this.ivBg = ivBg;
    this.ivCenterIcon = ivCenterIcon;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.tvAlter = tvAlter;
    this.tvName = tvName;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupPhotoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupPhotoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root, not the parent. A
    // true attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_group_photo_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupPhotoBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are missing as well.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Example: with constraint_view present and iv_bg absent, the block is left at iv_bg. None
      // of the seven later lookups runs, and iv_bg is the name reported.
      id = R.id.constraint_view;
      ConstraintLayout constraintView = rootView.findViewById(id);
      if (constraintView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      View ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_center_icon;
      ImageView ivCenterIcon = rootView.findViewById(id);
      if (ivCenterIcon == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_alter;
      TextView tvAlter = rootView.findViewById(id);
      if (tvAlter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_card;
      CardView viewCard = rootView.findViewById(id);
      if (viewCard == null) {
        break missingId;
      }

      return new ItemGroupPhotoBottomBinding((ConstraintLayout) rootView, root, constraintView,
          ivBg, ivCenterIcon, ivDel, ivImage, ivSelect, tvAlter, tvName, viewCard);
    }
    // Only a break reaches here; id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
