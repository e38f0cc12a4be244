/*
 * Wraps the activity_modify_clip layout so callers reach its twenty-one child views through typed
 * final fields instead of repeated lookups. Control runs from inflate to bind to the constructor.
 * inflate builds the view tree, bind finds each required child by id, and the constructor stores
 * the references. A lookup that returns null stops binding and raises NullPointerException naming
 * that resource, so a binding object is only returned when every view was found. Instances share
 * no state; each holds references into one inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.app.R;
import com.bramerel.app.main.make.view.ModifyClipView;
import com.bramerel.app.view.ClipMenuItemView;
import com.bramerel.app.view.CustomStyleSeekBar;
import com.bramerel.app.view.SymmetrySeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one reference per bound view; every field is final and assigned once in the constructor,
 * so the set of views never changes after binding.
 */
public final class ActivityModifyClipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cursorContainer;

  @NonNull
  public final FrameLayout canvasContainer;

  @NonNull
  public final FrameLayout seekBarContainer;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageConfirm;

  @NonNull
  public final ClipMenuItemView imageCut;

  @NonNull
  public final ClipMenuItemView imageEraser;

  @NonNull
  public final ImageView imageForward;

  @NonNull
  public final ClipMenuItemView imagePortrait;

  @NonNull
  public final ImageView imageShowOrigin;

  @NonNull
  public final ImageView imageTip;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ModifyClipView modifyClipView;

  @NonNull
  public final SymmetrySeekBar seekBarOffset;

  @NonNull
  public final CustomStyleSeekBar seekBarSize;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final TextView cursorOffsetText;

  @NonNull
  public final TextView cursorSizeText;

  @NonNull
  public final TextView sizeText;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees none is
   * null, so calling this directly skips that guarantee.
   */
  public ActivityModifyClipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cursorContainer, @NonNull FrameLayout canvasContainer,
      @NonNull FrameLayout seekBarContainer, @NonNull ImageView imageBack,
      @NonNull ImageView imageClose, @NonNull ImageView imageConfirm,
      @NonNull ClipMenuItemView imageCut, @NonNull ClipMenuItemView imageEraser,
      @NonNull ImageView imageForward, @NonNull ClipMenuItemView imagePortrait,
      @NonNull ImageView imageShowOrigin, @NonNull ImageView imageTip,
      @NonNull LinearLayout titleLayout, @NonNull LottieAnimationView lottieView,
      @NonNull ModifyClipView modifyClipView, @NonNull SymmetrySeekBar seekBarOffset,
      @NonNull CustomStyleSeekBar seekBarSize, @NonNull Space spaceCenter,
      @NonNull TextView cursorOffsetText, @NonNull TextView cursorSizeText,
      @NonNull TextView sizeText) {
    this.rootView = rootView;
    this.cursorContainer = cursorContainer;
    this.canvasContainer = canvasContainer;
    this.seekBarContainer = seekBarContainer;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.imageConfirm = imageConfirm;
    this.imageCut = imageCut;
    this.imageEraser = imageEraser;
    this.imageForward = imageForward;
    this.imagePortrait = imagePortrait;
    this.imageShowOrigin = imageShowOrigin;
    this.imageTip = imageTip;
    this.titleLayout = titleLayout;
    this.lottieView = lottieView;
    this.modifyClipView = modifyClipView;
    this.seekBarOffset = seekBarOffset;
    this.seekBarSize = seekBarSize;
    this.spaceCenter = spaceCenter;
    this.cursorOffsetText = cursorOffsetText;
    this.cursorSizeText = cursorSizeText;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root with the narrower LinearLayout type, which the ViewBinding interface
    // permits as a covariant return.
    return rootView;
  }

  @NonNull
  public static ActivityModifyClipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout parameters and return the
    // layout's own root rather than the parent, which is the view bind needs; attaching is done
    // afterwards by hand.
    View root = inflater.inflate(R.layout.activity_modify_clip, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityModifyClipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Views are checked in this order and only the first missing one is reported; a layout
      // lacking both imageBack and sizeText reports imageBack.
      id = R.id.containerCursorSize;
      // findViewById searches rootView itself and all its descendants, so the views may sit at any
      // depth.
      LinearLayout cursorContainer = rootView.findViewById(id);
      if (cursorContainer == null) {
        break missingId;
      }

      id = R.id.flCanvas;
      FrameLayout canvasContainer = rootView.findViewById(id);
      if (canvasContainer == null) {
        break missingId;
      }

      id = R.id.flSeekbar;
      FrameLayout seekBarContainer = rootView.findViewById(id);
      if (seekBarContainer == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageConfirm;
      ImageView imageConfirm = rootView.findViewById(id);
      if (imageConfirm == null) {
        break missingId;
      }

      id = R.id.imageCut;
      ClipMenuItemView imageCut = rootView.findViewById(id);
      if (imageCut == null) {
        break missingId;
      }

      id = R.id.imageEraser;
      ClipMenuItemView imageEraser = rootView.findViewById(id);
      if (imageEraser == null) {
        break missingId;
      }

      id = R.id.imageForward;
      ImageView imageForward = rootView.findViewById(id);
      if (imageForward == null) {
        break missingId;
      }

      id = R.id.imagePortrait;
      ClipMenuItemView imagePortrait = rootView.findViewById(id);
      if (imagePortrait == null) {
        break missingId;
      }

      id = R.id.imageShowOrigin;
      ImageView imageShowOrigin = rootView.findViewById(id);
      if (imageShowOrigin == null) {
        break missingId;
      }

      id = R.id.imageTip;
      ImageView imageTip = rootView.findViewById(id);
      if (imageTip == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.modifyClipView;
      ModifyClipView modifyClipView = rootView.findViewById(id);
      if (modifyClipView == null) {
        break missingId;
      }

      id = R.id.seekBarOffset;
      SymmetrySeekBar seekBarOffset = rootView.findViewById(id);
      if (seekBarOffset == null) {
        break missingId;
      }

      id = R.id.seekBarSize;
      CustomStyleSeekBar seekBarSize = rootView.findViewById(id);
      if (seekBarSize == null) {
        break missingId;
      }

      id = R.id.spaceCenter;
      Space spaceCenter = rootView.findViewById(id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.textCursorOffset;
      TextView cursorOffsetText = rootView.findViewById(id);
      if (cursorOffsetText == null) {
        break missingId;
      }

      id = R.id.textCursorSize;
      TextView cursorSizeText = rootView.findViewById(id);
      if (cursorSizeText == null) {
        break missingId;
      }

      id = R.id.textSize;
      TextView sizeText = rootView.findViewById(id);
      if (sizeText == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast to LinearLayout throws
      // ClassCastException if the layout root is another type.
      return new ActivityModifyClipBinding((LinearLayout) rootView, cursorContainer, canvasContainer,
          seekBarContainer, imageBack, imageClose, imageConfirm, imageCut, imageEraser, imageForward,
          imagePortrait, imageShowOrigin, imageTip, titleLayout, lottieView, modifyClipView,
          seekBarOffset, seekBarSize, spaceCenter, cursorOffsetText, cursorSizeText, sizeText);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
