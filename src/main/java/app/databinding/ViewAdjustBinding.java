/*
 * Binds the view_adjust layout, rooted in a LinearLayout, to three SeekBar controls, four
 * CommonItemView entries and a nested bottom bar binding. bind first resolves bottom_bar and wraps
 * it in ViewImageBottomBarBinding. It then looks up the remaining seven ids in order and throws
 * with the name of the first one missing. The root view is exposed both as rootView and as
 * rootLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.main.image.CommonItemView;

public final class ViewAdjustBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the bottom_bar view; the bar's own children are reached through it.
   */
  @NonNull
  public final ViewImageBottomBarBinding bottomBar;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final SeekBar sbContrast;

  @NonNull
  public final SeekBar sbSaturation;

  @NonNull
  public final CommonItemView viewBrightness;

  @NonNull
  public final CommonItemView viewContrast;

  @NonNull
  public final CommonItemView viewRestore;

  @NonNull
  public final CommonItemView viewSaturation;

  public ViewAdjustBinding(@NonNull LinearLayout rootView,
      @NonNull ViewImageBottomBarBinding bottomBar, @NonNull LinearLayout rootLayout,
      @NonNull SeekBar sbBrightness, @NonNull SeekBar sbContrast, @NonNull SeekBar sbSaturation,
      @NonNull CommonItemView viewBrightness, @NonNull CommonItemView viewContrast,
      @NonNull CommonItemView viewRestore, @NonNull CommonItemView viewSaturation) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.rootLayout = rootLayout;
    this.sbBrightness = sbBrightness;
    this.sbContrast = sbContrast;
    this.sbSaturation = sbSaturation;
    this.viewBrightness = viewBrightness;
    this.viewContrast = viewContrast;
    this.viewRestore = viewRestore;
    this.viewSaturation = viewSaturation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the root is attached afterwards when requested.
    // Attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdjustBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      // Looked up as a plain View because it is passed to the nested binding's bind rather than
      // stored directly.
      View bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it processes the bottom bar even if
      // a later id turns out to be missing.
      ViewImageBottomBarBinding binding_bottomBar = ViewImageBottomBarBinding.bind(bottomBar);

      // This is a cast, not a lookup, so id still holds bottom_bar's id here and no missing-view
      // check is needed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.sb_brightness;
      SeekBar sbBrightness = (SeekBar) rootView.findViewById(id);
      if (sbBrightness == null) {
        break missingId;
      }

      id = R.id.sb_contrast;
      SeekBar sbContrast = (SeekBar) rootView.findViewById(id);
      if (sbContrast == null) {
        break missingId;
      }

      id = R.id.sb_saturation;
      SeekBar sbSaturation = (SeekBar) rootView.findViewById(id);
      if (sbSaturation == null) {
        break missingId;
      }

      // The four CommonItemView lookups follow the three SeekBars. A view of the wrong class under
      // any of these ids throws ClassCastException.
      id = R.id.view_brightness;
      CommonItemView viewBrightness = (CommonItemView) rootView.findViewById(id);
      if (viewBrightness == null) {
        break missingId;
      }

      id = R.id.view_contrast;
      CommonItemView viewContrast = (CommonItemView) rootView.findViewById(id);
      if (viewContrast == null) {
        break missingId;
      }

      id = R.id.view_restore;
      CommonItemView viewRestore = (CommonItemView) rootView.findViewById(id);
      if (viewRestore == null) {
        break missingId;
      }

      id = R.id.view_saturation;
      CommonItemView viewSaturation = (CommonItemView) rootView.findViewById(id);
      if (viewSaturation == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root is cast to LinearLayout again for
      // rootView, so both root fields refer to one object.
      return new ViewAdjustBinding((LinearLayout) rootView, binding_bottomBar, rootLayout,
          sbBrightness, sbContrast, sbSaturation, viewBrightness, viewContrast, viewRestore,
          viewSaturation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
