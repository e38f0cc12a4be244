/*
 * Maps the item_bg_view layout onto eleven typed fields, from the image and selection icons to a
 * progress bar, title and card. The ConstraintLayout root is offered both as rootView and as
 * container. inflate creates the tree and hands it to bind. bind pulls each child out by id in
 * turn and either builds the instance or throws, naming the first id not found. The object keeps
 * no state beyond these references and does nothing to the views itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ItemBgViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout constraintView;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView ivDownLoad;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Bound from R.id.iv_select_2, while ivSelect comes from R.id.iv_select.
   */
  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView viewCard;

  public ItemBgViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout constraintView,
      @NonNull FrameLayout flProgress, @NonNull ImageView ivDownLoad, @NonNull ImageView ivImage,
      @NonNull ImageView ivLock, @NonNull ImageView ivSelect, @NonNull ImageView ivSelect2,
      @NonNull ProgressBar progressBar, @NonNull TextView tvTitle, @NonNull CardView viewCard) {
    this.rootView = rootView;
    this.container = container;
    this.constraintView = constraintView;
    this.flProgress = flProgress;
    this.ivDownLoad = ivDownLoad;
    this.ivImage = ivImage;
    this.ivLock = ivLock;
    this.ivSelect = ivSelect;
    this.ivSelect2 = ivSelect2;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the root is attached afterwards by addView,
    // so the method still returns the layout root that bind expects. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_bg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBgViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root needs no lookup and so cannot be missing; the cast throws ClassCastException if
      // the root is not a ConstraintLayout, before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.constraint_view;
      // Ten children follow in a fixed order, and the first null ends the block with its id left
      // in id. For example, with iv_lock absent the message names iv_lock even if progress_bar is
      // also absent.
      ConstraintLayout constraintView = (ConstraintLayout) rootView.findViewById(id);
      if (constraintView == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout flProgress = (FrameLayout) rootView.findViewById(id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.iv_down_load;
      ImageView ivDownLoad = (ImageView) rootView.findViewById(id);
      if (ivDownLoad == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = (ImageView) rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_select_2;
      ImageView ivSelect2 = (ImageView) rootView.findViewById(id);
      if (ivSelect2 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_card;
      CardView viewCard = (CardView) rootView.findViewById(id);
      if (viewCard == null) {
        break missingId;
      }

      // rootView and container receive the same reference here.
      return new ItemBgViewBinding((ConstraintLayout) rootView, container, constraintView,
          flProgress, ivDownLoad, ivImage, ivLock, ivSelect, ivSelect2, progressBar, tvTitle,
          viewCard);
    }
    // The message carries the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
