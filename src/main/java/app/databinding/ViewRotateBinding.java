/*
 * Binds the view_rotate layout: a LinearLayout root, an included bottom bar wrapped in its own
 * binding, a rotation SeekBar and four CommonItemView controls. inflate creates the tree and
 * passes it to bind, which finds each child by id in a fixed order and throws on the first one
 * missing. rootLayout is not looked up; it is the root itself, so rootView and rootLayout always
 * refer to the same object.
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

public final class ViewRotateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding for the included bottom bar; the views inside it are reached through its own
   * fields.
   */
  @NonNull
  public final ViewImageBottomBarBinding bottomBar;

  /**
   * The same object as rootView, stored under a second name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SeekBar seekBarRotate;

  @NonNull
  public final CommonItemView viewFlipH;

  @NonNull
  public final CommonItemView viewFlipV;

  @NonNull
  public final CommonItemView viewRestore;

  @NonNull
  public final CommonItemView viewRotateRight;

  public ViewRotateBinding(@NonNull LinearLayout rootView,
      @NonNull ViewImageBottomBarBinding bottomBar, @NonNull LinearLayout rootLayout,
      @NonNull SeekBar seekBarRotate, @NonNull CommonItemView viewFlipH,
      @NonNull CommonItemView viewFlipV, @NonNull CommonItemView viewRestore,
      @NonNull CommonItemView viewRotateRight) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.rootLayout = rootLayout;
    this.seekBarRotate = seekBarRotate;
    this.viewFlipH = viewFlipH;
    this.viewFlipV = viewFlipV;
    this.viewRestore = viewRestore;
    this.viewRotateRight = viewRotateRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_rotate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRotateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }
      // The nested bind runs right after bottom_bar is found, so anything it raises surfaces
      // before seekBar_rotate and the later ids are checked.
      ViewImageBottomBarBinding bindingBottomBar = ViewImageBottomBarBinding.bind(bottomBar);

      // This step makes no lookup and does not change id. The cast fails with ClassCastException
      // if the root is not a LinearLayout, before any later child is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The remaining order is seekBar_rotate, view_flip_h, view_flip_v, view_restore,
      // view_rotate_right. Only the first missing one is reported.
      id = R.id.seekBar_rotate;
      SeekBar seekBarRotate = rootView.findViewById(id);
      if (seekBarRotate == null) {
        break missingId;
      }

      id = R.id.view_flip_h;
      CommonItemView viewFlipH = rootView.findViewById(id);
      if (viewFlipH == null) {
        break missingId;
      }

      id = R.id.view_flip_v;
      CommonItemView viewFlipV = rootView.findViewById(id);
      if (viewFlipV == null) {
        break missingId;
      }

      id = R.id.view_restore;
      CommonItemView viewRestore = rootView.findViewById(id);
      if (viewRestore == null) {
        break missingId;
      }

      id = R.id.view_rotate_right;
      CommonItemView viewRotateRight = rootView.findViewById(id);
      if (viewRotateRight == null) {
        break missingId;
      }

      return new ViewRotateBinding((LinearLayout) rootView, bindingBottomBar, rootLayout,
          seekBarRotate, viewFlipH, viewFlipV, viewRestore, viewRotateRight);
    }
    // For example, if view_flip_v is absent, id holds it even though bottom_bar, the seek bar and
    // view_flip_h were found, and that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
