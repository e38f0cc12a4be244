/*
 * Gives typed access to the view_paint layout. The inflate overloads inflate it and pass the root
 * to bind. bind wraps the bottom_bar child in its own ViewImageBottomBarBinding, finds a
 * RecyclerView and a SeekBar, and builds the binding. The root is cast to LinearLayout and stored
 * as both rootView and container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ViewPaintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding, not a view; the bottom_bar child's own views are reached through it.
   */
  @NonNull
  public final ViewImageBottomBarBinding bottomBar;

  /**
   * Refers to the same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final SeekBar sbPaintWidth;

  public ViewPaintBinding(@NonNull LinearLayout rootView,
      @NonNull ViewImageBottomBarBinding bottomBar, @NonNull LinearLayout container,
      @NonNull RecyclerView rvColor, @NonNull SeekBar sbPaintWidth) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.container = container;
    this.rvColor = rvColor;
    this.sbPaintWidth = sbPaintWidth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      // Found as a plain View because it is handed on whole to the nested binding's bind.
      View bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }
      // Runs before rv_color is looked up. If that nested bind throws, the rv_color and
      // sb_paint_width lookups below never run.
      ViewImageBottomBarBinding binding_bottomBar = ViewImageBottomBarBinding.bind(bottomBar);

      LinearLayout container = (LinearLayout) rootView;

      // Example: with bottom_bar present but rv_color and sb_paint_width both absent, the block
      // breaks at rv_color, and only rv_color is named.
      id = R.id.rv_color;
      RecyclerView rvColor = rootView.findViewById(id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.sb_paint_width;
      SeekBar sbPaintWidth = rootView.findViewById(id);
      if (sbPaintWidth == null) {
        break missingId;
      }

      return new ViewPaintBinding((LinearLayout) rootView, binding_bottomBar, container, rvColor,
          sbPaintWidth);
    }
    // id is the last one tried, so the name reported is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
