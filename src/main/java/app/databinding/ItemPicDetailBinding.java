/*
 * Binds the item_pic_detail layout, a LinearLayout root holding two text buttons, six image views
 * and two text views. inflate builds the tree and bind finds all ten children by id one after
 * another, each check breaking out on the first null so the exception names exactly one missing
 * id. The resulting binding only holds final references; it adds no listeners and changes no view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

/**
 * btToUsed and btWatchVideo are typed as TextView, so only TextView methods are available on them
 * without a further cast.
 */
public final class ItemPicDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btToUsed;

  @NonNull
  public final TextView btWatchVideo;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameter order matches the lookup order in bind; since many share the ImageView type,
   * swapping two arguments would still compile and quietly wire one field to another view.
   */
  public ItemPicDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btToUsed,
      @NonNull TextView btWatchVideo, @NonNull ImageView ivHeadPortrait,
      @NonNull ImageView ivImg, @NonNull ImageView ivLike, @NonNull ImageView ivMore,
      @NonNull ImageView ivShare, @NonNull ImageView ivVip, @NonNull TextView tvLikeCount,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btToUsed = btToUsed;
    this.btWatchVideo = btWatchVideo;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.ivVip = ivVip;
    this.tvLikeCount = tvLikeCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned unattached and parent only informs the layout
    // params built for it.
    View root = inflater.inflate(R.layout.item_pic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // A view with this id but a type other than TextView passes no null check and fails with
      // ClassCastException at this assignment instead.
      id = R.id.bt_to_used;
      TextView btToUsed = rootView.findViewById(id);
      if (btToUsed == null) {
        break missingId;
      }

      id = R.id.bt_watch_video;
      TextView btWatchVideo = rootView.findViewById(id);
      if (btWatchVideo == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      ImageView ivHeadPortrait = rootView.findViewById(id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemPicDetailBinding((LinearLayout) rootView, btToUsed, btWatchVideo,
          ivHeadPortrait, ivImg, ivLike, ivMore, ivShare, ivVip, tvLikeCount, tvUserName);
    }
    // Reached only through a break, so id is the last value assigned, e.g. iv_like when bt_to_used
    // through iv_img were found and iv_like was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
