/*
 * Gives typed access to the views of the item_learning_soul layout. The inflate overloads build
 * the view tree and hand its root to bind. bind looks up each required child by id in a fixed
 * order and builds the binding only when all are found. The first missing id ends the search and
 * is reported by resource name in a NullPointerException. The root RelativeLayout is exposed
 * twice, as rootView and as rlContent.
 */
package app.learning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alvaza.learning.R;

public final class ItemLearningSoulBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final LinearLayoutCompat llReference;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFlag;

  public ItemLearningSoulBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivLike,
      @NonNull LinearLayoutCompat llReference, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvContent, @NonNull TextView tvFlag) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.llReference = llReference;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvFlag = tvFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningSoulBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningSoulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent, which bind needs. The parent is still passed so the root's layout params are
    // generated for it.
    View root = inflater.inflate(R.layout.item_learning_soul, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningSoulBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_head;
      AppCompatImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_reference;
      LinearLayoutCompat llReference = rootView.findViewById(id);
      if (llReference == null) {
        break missingId;
      }

      // rlContent is the root itself, not a looked-up child, so a root that is not a
      // RelativeLayout fails with ClassCastException.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      return new ItemLearningSoulBinding((RelativeLayout) rootView, ivHead, ivLike, llReference,
          rlContent, tvContent, tvFlag);
    }
    // id holds the id of the failed lookup, e.g. R.id.iv_like when only iv_head was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
