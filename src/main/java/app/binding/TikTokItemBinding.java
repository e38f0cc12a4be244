/*
 * Binds R.layout.item_tik_tok, a FrameLayout root whose eleven required descendants include a
 * LikeView, a LottieAnimationView, a TikTokView, two ImageViews and three TextViews. inflate
 * builds the root detached and may add it to a parent. bind looks up the eleven IDs in a fixed
 * order, and the first one not found ends the search with a NullPointerException naming it, so a
 * partly filled binding is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cm.videoplayer.R;
import cm.videoplayer.view.LikeView;
import cm.videoplayer.view.TikTokView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding布局文件对象
 */
public final class TikTokItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final LottieAnimationView progressAnimation;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final ConstraintLayout operationLayout;

  @NonNull
  public final TikTokView tikTokView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView likeCountText;

  /**
   * All fourteen arguments are positional and several share a type, so swapping two FrameLayouts,
   * ImageViews, TextViews or ConstraintLayouts still compiles but binds the wrong views.
   */
  public TikTokItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout adContainer,
      @NonNull LikeView likeView, @NonNull LottieAnimationView progressAnimation,
      @NonNull ImageView backImage, @NonNull ImageView likeImage,
      @NonNull LinearLayout praiseLayout, @NonNull ConstraintLayout operationLayout,
      @NonNull TikTokView tikTokView, @NonNull TextView authorText, @NonNull TextView nameText,
      @NonNull TextView likeCountText) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.contentLayout = contentLayout;
    this.adContainer = adContainer;
    this.likeView = likeView;
    this.progressAnimation = progressAnimation;
    this.backImage = backImage;
    this.likeImage = likeImage;
    this.praiseLayout = praiseLayout;
    this.operationLayout = operationLayout;
    this.tikTokView = tikTokView;
    this.authorText = authorText;
    this.nameText = nameText;
    this.likeCountText = likeCountText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikTokItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikTokItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item's own root for bind, while the parent, if given,
    // supplies its layout params.
    View root = inflater.inflate(R.layout.item_tik_tok, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikTokItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    FrameLayout rootContainer = (FrameLayout) rootView;

    // rootContainer above is the root cast to FrameLayout, so a root of another type fails with
    // ClassCastException before any ID is checked.
    int id;
    // For example, if only R.id.fl_ad is absent, content_layout is found and the fl_ad lookup
    // returns null. id still holds R.id.fl_ad, the message names it, and the ten later IDs are
    // never searched.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.item_like_view;
      // findViewById checks the root and then its descendants depth first, so if an ID appears
      // twice, the first match in that order is bound.
      LikeView likeView = rootView.findViewById(id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.item_progress__bar;
      LottieAnimationView progressAnimation = rootView.findViewById(id);
      if (progressAnimation == null) {
        break missingId;
      }

      id = R.id.iv_item_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_item_zan;
      ImageView likeImage = rootView.findViewById(id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout praiseLayout = rootView.findViewById(id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.operation_item_layout;
      ConstraintLayout operationLayout = rootView.findViewById(id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.tiktok_View;
      TikTokView tikTokView = rootView.findViewById(id);
      if (tikTokView == null) {
        break missingId;
      }

      id = R.id.tv_item_video_author;
      TextView authorText = rootView.findViewById(id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tv_item_video_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // tv_item_zan is the last check; reaching the return means all eleven lookups succeeded.
      id = R.id.tv_item_zan;
      TextView likeCountText = rootView.findViewById(id);
      if (likeCountText == null) {
        break missingId;
      }

      return new TikTokItemBinding((FrameLayout) rootView, rootContainer, contentLayout, adContainer,
          likeView, progressAnimation, backImage, likeImage, praiseLayout, operationLayout,
          tikTokView, authorText, nameText, likeCountText);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
