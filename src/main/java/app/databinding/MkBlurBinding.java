/*
 * Binds the view_mk_blur layout, a LinearLayout root holding two FrameLayouts, cancel and confirm
 * images, a RelativeLayout, a LinearLayout and a SeekBar. inflate builds the tree from the layout,
 * and bind resolves the seven children by id in field order. The first missing child stops the
 * search and its resource name goes into a NullPointerException. Otherwise bind returns a binding
 * that holds all eight views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class MkBlurBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBlur;

  @NonNull
  public final FrameLayout flOrigin;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final ImageView imageConfirm;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llSeekbar;

  @NonNull
  public final SeekBar seekBar;

  public MkBlurBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBlur,
      @NonNull FrameLayout flOrigin, @NonNull ImageView imageCancel,
      @NonNull ImageView imageConfirm, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llSeekbar, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.flBlur = flBlur;
    this.flOrigin = flOrigin;
    this.imageCancel = imageCancel;
    this.imageConfirm = imageConfirm;
    this.llBottom = llBottom;
    this.llSeekbar = llSeekbar;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MkBlurBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MkBlurBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the root detached while a non-null parent supplies layout params; addView
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.view_mk_blur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MkBlurBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flBlur;
      FrameLayout flBlur = (FrameLayout) rootView.findViewById(id);
      if (flBlur == null) {
        break missingId;
      }

      id = R.id.flOrigin;
      FrameLayout flOrigin = (FrameLayout) rootView.findViewById(id);
      if (flOrigin == null) {
        break missingId;
      }

      id = R.id.imageCancel;
      ImageView imageCancel = (ImageView) rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.imageConfirm;
      ImageView imageConfirm = (ImageView) rootView.findViewById(id);
      if (imageConfirm == null) {
        break missingId;
      }

      // The ll_bottom id is cast to RelativeLayout, not LinearLayout, so the layout must declare
      // it that way or the cast throws ClassCastException.
      id = R.id.ll_bottom;
      RelativeLayout llBottom = (RelativeLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // The LinearLayout with id llSeekbar and the SeekBar with id seekBar are two separate views,
      // and each is checked on its own.
      id = R.id.llSeekbar;
      LinearLayout llSeekbar = (LinearLayout) rootView.findViewById(id);
      if (llSeekbar == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = (SeekBar) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must itself be a LinearLayout for
      // this cast.
      return new MkBlurBinding((LinearLayout) rootView, flBlur, flOrigin, imageCancel, imageConfirm,
          llBottom, llSeekbar, seekBar);
    }
    // For example, if imageCancel is missing, the flBlur and flOrigin checks pass, id becomes
    // imageCancel, and the search stops before imageConfirm is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
