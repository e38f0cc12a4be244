/*
 * Binds the LinearLayout root of R.layout.activity_modify_clip_2 to twenty-one child views, each
 * exposed as a final field. They include a ModifyClipView, a SymmetrySeekBar, a
 * CustomStyleSeekBar, three ClipMenuItemView entries and a LottieAnimationView. Both inflate
 * overloads end in bind, which looks each id up under the root in a fixed order. The binding is
 * built only after all twenty-one views are found. The first lookup that returns null stops bind
 * with a NullPointerException naming that id, so later ids are never checked and callers get
 * either a complete binding or an exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.app.R;
import com.bramerel.app.main.make.view.ModifyClipView;
import com.bramerel.app.view.ClipMenuItemView;
import com.bramerel.app.view.CustomStyleSeekBar;
import com.bramerel.app.view.SymmetrySeekBar;

public final class ModifyClipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerCursorSize;

  @NonNull
  public final FrameLayout flCanvas;

  @NonNull
  public final FrameLayout flSeekbar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageConfirm;

  /**
   * This field is typed as ClipMenuItemView rather than ImageView. The lookup in bind therefore
   * needs the view with id imageCut to be a ClipMenuItemView or a subclass; any other type throws
   * ClassCastException at that assignment, not the missing-view error.
   */
  @NonNull
  public final ClipMenuItemView imageCut;

  @NonNull
  public final ImageView imageDownLoad;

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
  public final LinearLayout llTitle;

  /**
   * This is the Lottie library's animation view. bind only finds it by id, and nothing here starts
   * or configures an animation.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * bind holds this view as found by id. It passes nothing to the view and sets no state on it.
   */
  @NonNull
  public final ModifyClipView modifyClipView;

  /**
   * The declared type is enforced at the lookup in bind, so the view with id seekBarOffset must be
   * a SymmetrySeekBar or a subclass.
   */
  @NonNull
  public final SymmetrySeekBar seekBarOffset;

  /**
   * The view with id seekBarSize must likewise be a CustomStyleSeekBar or a subclass, checked by
   * the cast at its own lookup.
   */
  @NonNull
  public final CustomStyleSeekBar seekBarSize;

  @NonNull
  public final TextView textCursorOffset;

  @NonNull
  public final TextView textCursorSize;

  @NonNull
  public final TextView textSize;

  public ModifyClipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerCursorSize, @NonNull FrameLayout flCanvas,
      @NonNull FrameLayout flSeekbar, @NonNull ImageView imageBack, @NonNull ImageView imageClose,
      @NonNull ImageView imageConfirm, @NonNull ClipMenuItemView imageCut,
      @NonNull ImageView imageDownLoad, @NonNull ClipMenuItemView imageEraser,
      @NonNull ImageView imageForward, @NonNull ClipMenuItemView imagePortrait,
      @NonNull ImageView imageShowOrigin, @NonNull ImageView imageTip,
      @NonNull LinearLayout llTitle, @NonNull LottieAnimationView lottieView,
      @NonNull ModifyClipView modifyClipView, @NonNull SymmetrySeekBar seekBarOffset,
      @NonNull CustomStyleSeekBar seekBarSize, @NonNull TextView textCursorOffset,
      @NonNull TextView textCursorSize, @NonNull TextView textSize) {
    this.rootView = rootView;
    this.containerCursorSize = containerCursorSize;
    this.flCanvas = flCanvas;
    this.flSeekbar = flSeekbar;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.imageConfirm = imageConfirm;
    this.imageCut = imageCut;
    this.imageDownLoad = imageDownLoad;
    this.imageEraser = imageEraser;
    this.imageForward = imageForward;
    this.imagePortrait = imagePortrait;
    this.imageShowOrigin = imageShowOrigin;
    this.imageTip = imageTip;
    this.llTitle = llTitle;
    this.lottieView = lottieView;
    this.modifyClipView = modifyClipView;
    this.seekBarOffset = seekBarOffset;
    this.seekBarSize = seekBarSize;
    this.textCursorOffset = textCursorOffset;
    this.textCursorSize = textCursorSize;
    this.textSize = textSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyClipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The addView below attaches the root, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_clip_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyClipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor's parameters. id is set before each
      // lookup, so the error below always names the view that was just searched for.
      id = R.id.containerCursorSize;
      LinearLayout containerCursorSize = rootView.findViewById(id);
      if (containerCursorSize == null) {
        break missingId;
      }

      id = R.id.flCanvas;
      FrameLayout flCanvas = rootView.findViewById(id);
      if (flCanvas == null) {
        break missingId;
      }

      id = R.id.flSeekbar;
      FrameLayout flSeekbar = rootView.findViewById(id);
      if (flSeekbar == null) {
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

      id = R.id.imageDownLoad;
      ImageView imageDownLoad = rootView.findViewById(id);
      if (imageDownLoad == null) {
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
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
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

      id = R.id.textCursorOffset;
      TextView textCursorOffset = rootView.findViewById(id);
      if (textCursorOffset == null) {
        break missingId;
      }

      id = R.id.textCursorSize;
      TextView textCursorSize = rootView.findViewById(id);
      if (textCursorSize == null) {
        break missingId;
      }

      id = R.id.textSize;
      TextView textSize = rootView.findViewById(id);
      if (textSize == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded at this point. The root is cast to LinearLayout last, so
      // a wrong root type is reported only when every child id is present.
      return new ModifyClipBinding((LinearLayout) rootView, containerCursorSize, flCanvas, flSeekbar,
          imageBack, imageClose, imageConfirm, imageCut, imageDownLoad, imageEraser, imageForward,
          imagePortrait, imageShowOrigin, imageTip, llTitle, lottieView, modifyClipView,
          seekBarOffset, seekBarSize, textCursorOffset, textCursorSize, textSize);
    }
    // This is reached only by a break. For example, if imageTip is absent but every earlier id is
    // found, id still holds R.id.imageTip and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
