/*
 * Binds a border-settings panel: close and finish images plus three CustomStyleSeekBar controls
 * for corner, inner border and outer border, all under a LinearLayout root. bind checks the five
 * ids in that order and builds the holder only when every one resolves. The first absent id is
 * named in the thrown NullPointerException. Reading or setting seek bar values is left to callers
 * through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.view.CustomStyleSeekBar;

public final class PuzzleBorderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView finishImage;

  @NonNull
  public final CustomStyleSeekBar cornerSeekBar;

  @NonNull
  public final CustomStyleSeekBar innerBorderSeekBar;

  @NonNull
  public final CustomStyleSeekBar outerBorderSeekBar;

  public PuzzleBorderBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull ImageView finishImage, @NonNull CustomStyleSeekBar cornerSeekBar,
      @NonNull CustomStyleSeekBar innerBorderSeekBar,
      @NonNull CustomStyleSeekBar outerBorderSeekBar) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.finishImage = finishImage;
    this.cornerSeekBar = cornerSeekBar;
    this.innerBorderSeekBar = innerBorderSeekBar;
    this.outerBorderSeekBar = outerBorderSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, serves only for layout params here; the attach, when requested, is done
    // after inflation.
    View root = inflater.inflate(R.layout.puzzle_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleBorderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is assigned before each lookup so that after a break it still identifies the lookup that
    // failed.
    missingId: {
      id = R.id.image_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.image_finish;
      ImageView finishImage = rootView.findViewById(id);
      if (finishImage == null) {
        break missingId;
      }

      id = R.id.seekBar_corner;
      // The generic lookup casts to CustomStyleSeekBar, so a different view class under this id
      // throws ClassCastException here instead of counting as missing.
      CustomStyleSeekBar cornerSeekBar = rootView.findViewById(id);
      if (cornerSeekBar == null) {
        break missingId;
      }

      id = R.id.seekBar_inner_border;
      CustomStyleSeekBar innerBorderSeekBar = rootView.findViewById(id);
      if (innerBorderSeekBar == null) {
        break missingId;
      }

      id = R.id.seekBar_outer_border;
      CustomStyleSeekBar outerBorderSeekBar = rootView.findViewById(id);
      if (outerBorderSeekBar == null) {
        break missingId;
      }

      // The three seek bars share a type, so the argument order alone keeps corner, inner and
      // outer in their own fields; a root that is not a LinearLayout throws ClassCastException.
      return new PuzzleBorderBinding((LinearLayout) rootView, closeImage, finishImage,
          cornerSeekBar, innerBorderSeekBar, outerBorderSeekBar);
    }
    // For a layout lacking only seekBar_inner_border, id holds that value here and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
