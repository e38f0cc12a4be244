/*
 * Binds the puzzle background bottom panel, a RelativeLayout holding a title, two radio buttons, a
 * radio group, a ViewPager, an image and a nested RelativeLayout. inflate loads the layout without
 * attaching it, adds it to the parent if requested, and passes the root to bind. bind resolves the
 * seven children in order and builds the binding from them. Every field is final and set once in
 * the constructor, so a binding keeps pointing at the view tree it was created from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bramerel.app.R;

public final class PuzzleBgBottomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RadioButton bgRadio;

  @NonNull
  public final RadioButton colorRadio;

  @NonNull
  public final RadioGroup colorGroup;

  @NonNull
  public final ViewPager colorPager;

  @NonNull
  public final ImageView hiddenBgImage;

  @NonNull
  public final RelativeLayout bgSelectLayout;

  public PuzzleBgBottomBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull RadioButton bgRadio, @NonNull RadioButton colorRadio,
      @NonNull RadioGroup colorGroup, @NonNull ViewPager colorPager,
      @NonNull ImageView hiddenBgImage, @NonNull RelativeLayout bgSelectLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.bgRadio = bgRadio;
    this.colorRadio = colorRadio;
    this.colorGroup = colorGroup;
    this.colorPager = colorPager;
    this.hiddenBgImage = hiddenBgImage;
    this.bgSelectLayout = bgSelectLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleBgBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleBgBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the inflater returns the panel root
    // rather than the parent. That root is what bind searches and what getRoot later returns.
    View root = inflater.inflate(R.layout.puzzle_bg_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleBgBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // All seven lookups share one id variable. If the title and both radio buttons are found but
    // puzzle_color_select_rg is not, the block is left at the fourth step, the message names
    // puzzle_color_select_rg, and the pager, image and layout are never searched.
    missingId: {
      id = R.id.puzzle_bg_select_layout_tv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.puzzle_color_select_bg_rb;
      RadioButton bgRadio = rootView.findViewById(id);
      if (bgRadio == null) {
        break missingId;
      }

      id = R.id.puzzle_color_select_color_rb;
      RadioButton colorRadio = rootView.findViewById(id);
      if (colorRadio == null) {
        break missingId;
      }

      id = R.id.puzzle_color_select_rg;
      RadioGroup colorGroup = rootView.findViewById(id);
      if (colorGroup == null) {
        break missingId;
      }

      id = R.id.puzzle_color_select_vp;
      // The found view must be an androidx ViewPager or a subclass of it. Otherwise the implicit
      // cast throws before the null check runs.
      ViewPager colorPager = rootView.findViewById(id);
      if (colorPager == null) {
        break missingId;
      }

      id = R.id.puzzle_hidde_bg_select_layout_iv;
      ImageView hiddenBgImage = rootView.findViewById(id);
      if (hiddenBgImage == null) {
        break missingId;
      }

      id = R.id.puzzle_select_bg_layout;
      RelativeLayout bgSelectLayout = rootView.findViewById(id);
      if (bgSelectLayout == null) {
        break missingId;
      }

      // bind checks only that each view exists and has the right type. It does not check how they
      // nest, for example whether the two radio buttons sit inside colorGroup.
      return new PuzzleBgBottomBinding((RelativeLayout) rootView, titleText, bgRadio, colorRadio,
          colorGroup, colorPager, hiddenBgImage, bgSelectLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
