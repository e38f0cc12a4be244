/*
 * Wraps the activity_edit_image layout in one object that holds a typed reference to each of its
 * views, so callers look them up once instead of by id. Either inflate overload builds the view
 * tree and hands its root to bind, which finds each required child by id in a fixed order and
 * passes them all to the constructor; getRoot then returns that root. A binding keeps no other
 * state, and any child that cannot be found stops the whole bind with a NullPointerException
 * naming that view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.main.image.crop.CropImageView;
import com.bramerel.app.main.image.paint.CustomPaintView;
import com.bramerel.app.main.image.sticker.StickerView;
import com.bramerel.app.view.FrameImageView;
import com.bramerel.app.view.RotateImageView;
import com.bramerel.app.view.TextStickerView;
import com.bramerel.app.view.imagezoom.ImageViewTouch;

/**
 * Every field is final and set once by the constructor, so a binding always describes the single
 * view tree it was bound from and does not follow views added or replaced later.
 */
public final class ActivityEditImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout editImageSavedFl;

  @NonNull
  public final FrameLayout flImageSpace;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ImageView viewBokeh;

  @NonNull
  public final CropImageView viewCrop;

  @NonNull
  public final FrameImageView viewFrame;

  @NonNull
  public final ImageViewTouch viewImage;

  @NonNull
  public final View viewLoading;

  @NonNull
  public final CustomPaintView viewPaint;

  @NonNull
  public final RotateImageView viewRotate;

  @NonNull
  public final StickerView viewStickerImage;

  @NonNull
  public final TextStickerView viewStickerText;

  public ActivityEditImageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout editImageSavedFl, @NonNull FrameLayout flImageSpace,
      @NonNull ImageView ivBack, @NonNull ImageView ivLast, @NonNull ImageView ivNext,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvMenu, @NonNull TextView tvSave,
      @NonNull ImageView viewBokeh, @NonNull CropImageView viewCrop,
      @NonNull FrameImageView viewFrame, @NonNull ImageViewTouch viewImage,
      @NonNull View viewLoading, @NonNull CustomPaintView viewPaint,
      @NonNull RotateImageView viewRotate, @NonNull StickerView viewStickerImage,
      @NonNull TextStickerView viewStickerText) {
    // Plain assignment with no checks; bind is the path that makes each argument a real child of
    // rootView, so a direct caller must supply matching views itself.
    this.rootView = rootView;
    this.editImageSavedFl = editImageSavedFl;
    this.flImageSpace = flImageSpace;
    this.ivBack = ivBack;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.progress = progress;
    this.rlContainer = rlContainer;
    this.rlToolbar = rlToolbar;
    this.rvMenu = rvMenu;
    this.tvSave = tvSave;
    this.viewBokeh = viewBokeh;
    this.viewCrop = viewCrop;
    this.viewFrame = viewFrame;
    this.viewImage = viewImage;
    this.viewLoading = viewLoading;
    this.viewPaint = viewPaint;
    this.viewRotate = viewRotate;
    this.viewStickerImage = viewStickerImage;
    this.viewStickerText = viewStickerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is never touched here because attachToParent is false, but the inflated root
    // then gets no layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // while a non-null parent still lets the inflater build layout params; attaching is done by
    // hand below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditImageBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found; when every lookup succeeds the block returns and the throw below is never reached.
    missingId: {
      id = R.id.edit_image_saved_fl;
      // findViewById searches rootView and all its descendants and returns null when none has the
      // id; a view found with another type throws ClassCastException at this assignment.
      FrameLayout editImageSavedFl = rootView.findViewById(id);
      if (editImageSavedFl == null) {
        break missingId;
      }

      id = R.id.fl_image_space;
      FrameLayout flImageSpace = rootView.findViewById(id);
      if (flImageSpace == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_last;
      ImageView ivLast = rootView.findViewById(id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup or id change is needed; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_bokeh;
      ImageView viewBokeh = rootView.findViewById(id);
      if (viewBokeh == null) {
        break missingId;
      }

      id = R.id.view_crop;
      CropImageView viewCrop = rootView.findViewById(id);
      if (viewCrop == null) {
        break missingId;
      }

      id = R.id.view_frame;
      FrameImageView viewFrame = rootView.findViewById(id);
      if (viewFrame == null) {
        break missingId;
      }

      id = R.id.view_image;
      ImageViewTouch viewImage = rootView.findViewById(id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_paint;
      CustomPaintView viewPaint = rootView.findViewById(id);
      if (viewPaint == null) {
        break missingId;
      }

      id = R.id.view_rotate;
      RotateImageView viewRotate = rootView.findViewById(id);
      if (viewRotate == null) {
        break missingId;
      }

      id = R.id.view_sticker_image;
      StickerView viewStickerImage = rootView.findViewById(id);
      if (viewStickerImage == null) {
        break missingId;
      }

      id = R.id.view_sticker_text;
      TextStickerView viewStickerText = rootView.findViewById(id);
      if (viewStickerText == null) {
        break missingId;
      }

      // The root cast repeats the one above, so rootView and rlContainer end up as the same
      // object.
      return new ActivityEditImageBinding((RelativeLayout) rootView, editImageSavedFl, flImageSpace,
          ivBack, ivLast, ivNext, progress, rlContainer, rlToolbar, rvMenu, tvSave, viewBokeh,
          viewCrop, viewFrame, viewImage, viewLoading, viewPaint, viewRotate, viewStickerImage,
          viewStickerText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/view_crop when that view is absent, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
