/*
 * Binds the layout_result_header layout to fifteen required child views exposed as typed final
 * fields. inflate builds the tree, bind looks up each child by id in a fixed order, and the
 * constructor stores the references. The first lookup that returns null ends binding with a
 * NullPointerException naming that resource, so a returned binding always has every field set.
 * Each instance only holds references into one inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bramerel.app.R;
import com.bramerel.app.view.DoorBellAnimalView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutResultHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id btn_save; it is a TextView, not a Button.
   */
  @NonNull
  public final TextView saveButton;

  @NonNull
  public final FrameLayout savePictureContainer;

  @NonNull
  public final FrameLayout watermarkContainer;

  /**
   * Found under id imageView, typed as AppCompatImageView rather than plain ImageView.
   */
  @NonNull
  public final AppCompatImageView image;

  /**
   * Found under id imageWatermark; watermarkContainer comes from flWatermark.
   */
  @NonNull
  public final ImageView watermarkImage;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView friendText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final TextView qqSpaceText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView weChatText;

  /**
   * Found under id view_anim.
   */
  @NonNull
  public final DoorBellAnimalView animView;

  /**
   * Found under id view_card.
   */
  @NonNull
  public final FrameLayout cardContainer;

  /**
   * Found under id view_scroll.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Stores the views as given without checking them; only bind guarantees none is null.
   */
  public LayoutResultHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView saveButton, @NonNull FrameLayout savePictureContainer,
      @NonNull FrameLayout watermarkContainer, @NonNull AppCompatImageView image,
      @NonNull ImageView watermarkImage, @NonNull LinearLayout shareLayout,
      @NonNull TextView friendText, @NonNull TextView moreText, @NonNull TextView qqText,
      @NonNull TextView qqSpaceText, @NonNull TextView shareText, @NonNull TextView weChatText,
      @NonNull DoorBellAnimalView animView, @NonNull FrameLayout cardContainer,
      @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.savePictureContainer = savePictureContainer;
    this.watermarkContainer = watermarkContainer;
    this.image = image;
    this.watermarkImage = watermarkImage;
    this.shareLayout = shareLayout;
    this.friendText = friendText;
    this.moreText = moreText;
    this.qqText = qqText;
    this.qqSpaceText = qqSpaceText;
    this.shareText = shareText;
    this.weChatText = weChatText;
    this.animView = animView;
    this.cardContainer = cardContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root with the narrower ConstraintLayout type, which the ViewBinding interface
    // permits as a covariant return.
    return rootView;
  }

  @NonNull
  public static LayoutResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, which is what bind
    // expects; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_result_header, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Views are checked in this order and only the first missing one is reported; a layout
      // lacking both flWatermark and view_scroll reports flWatermark.
      id = R.id.btn_save;
      // findViewById searches rootView and all its descendants, so a child may sit at any depth.
      TextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.flSavePicture;
      FrameLayout savePictureContainer = rootView.findViewById(id);
      if (savePictureContainer == null) {
        break missingId;
      }

      id = R.id.flWatermark;
      FrameLayout watermarkContainer = rootView.findViewById(id);
      if (watermarkContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageWatermark;
      ImageView watermarkImage = rootView.findViewById(id);
      if (watermarkImage == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView friendText = rootView.findViewById(id);
      if (friendText == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView qqText = rootView.findViewById(id);
      if (qqText == null) {
        break missingId;
      }

      id = R.id.tv_qq_space;
      TextView qqSpaceText = rootView.findViewById(id);
      if (qqSpaceText == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tv_we_chat;
      TextView weChatText = rootView.findViewById(id);
      if (weChatText == null) {
        break missingId;
      }

      id = R.id.view_anim;
      DoorBellAnimalView animView = rootView.findViewById(id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.view_card;
      FrameLayout cardContainer = rootView.findViewById(id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException when
      // the layout root is not a ConstraintLayout.
      return new LayoutResultHeaderBinding((ConstraintLayout) rootView, saveButton,
          savePictureContainer, watermarkContainer, image, watermarkImage, shareLayout, friendText,
          moreText, qqText, qqSpaceText, shareText, weChatText, animView, cardContainer,
          scrollView);
    }
    // Turns the numeric id left by the break into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
