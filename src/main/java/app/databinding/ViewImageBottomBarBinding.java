/*
 * Inflates or wraps the view_image_bottom_bar layout and holds its RelativeLayout root plus six
 * children: two FrameLayouts, a LinearLayout and three TextViews. Both inflate overloads finish in
 * bind, which finds each child once in declaration order and throws naming the first absent id.
 * bind therefore only returns fully populated bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ViewImageBottomBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flApply;

  @NonNull
  public final FrameLayout flGiveUp;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  public ViewImageBottomBarBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flApply,
      @NonNull FrameLayout flGiveUp, @NonNull LinearLayout llTab, @NonNull TextView tvName,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2) {
    this.rootView = rootView;
    this.flApply = flApply;
    this.flGiveUp = flGiveUp;
    this.llTab = llTab;
    this.tvName = tvName;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ width, height and margins are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater. A true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.view_image_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageBottomBarBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.fl_apply;
      // The generic findViewById casts its result to FrameLayout. A view with this id but of
      // another class throws ClassCastException instead of reaching the missing-view message.
      FrameLayout flApply = rootView.findViewById(id);
      if (flApply == null) {
        break missingId;
      }

      id = R.id.fl_give_up;
      FrameLayout flGiveUp = rootView.findViewById(id);
      if (flGiveUp == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      // The root cast runs last, so a non-RelativeLayout root throws ClassCastException only after
      // all six children are found.
      return new ViewImageBottomBarBinding((RelativeLayout) rootView, flApply, flGiveUp, llTab,
          tvName, tvTab1, tvTab2);
    }
    // Example: if fl_give_up and tv_tab2 are both absent, the block exits at the second lookup and
    // the message ends with id/fl_give_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
