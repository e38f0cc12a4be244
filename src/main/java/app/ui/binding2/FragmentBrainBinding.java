/*
 * View binding for the fragment_brain layout. inflate turns the layout into a view tree and hands
 * it to bind, which finds each required child by id and stores it in a final field for direct
 * access. bind checks the children in a fixed order and stops at the first one absent, throwing
 * with that view's resource name, so a binding exists only when every field is non-null. getRoot
 * returns the outer ConstraintLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.brain.R;
import com.alvaza.brain.view.CountDownView;
import com.weather.app.view.StatusBarView;

/**
 * Fixed after construction; it holds references to views that it neither creates nor releases.
 */
public final class FragmentBrainBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final AppCompatTextView currentPhysicalPower;

  @NonNull
  public final AppCompatImageView currentPhysicalPowerBg;

  @NonNull
  public final AppCompatImageButton ibStart;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final CountDownView physicalPowerCountDown;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPhysicalPowerLine;

  /**
   * Stores the references as given without checking them; bind is where presence and types are
   * checked.
   */
  public FragmentBrainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conTitle,
      @NonNull AppCompatTextView currentPhysicalPower, @NonNull AppCompatImageView currentPhysicalPowerBg,
      @NonNull AppCompatImageButton ibStart, @NonNull ImageView ivSetting,
      @NonNull CountDownView physicalPowerCountDown, @NonNull StatusBarView statusBar, @NonNull TextView tvFontSize,
      @NonNull TextView tvTitle, @NonNull View viewPhysicalPowerLine) {
    this.rootView = rootView;
    this.conTitle = conTitle;
    this.currentPhysicalPower = currentPhysicalPower;
    this.currentPhysicalPowerBg = currentPhysicalPowerBg;
    this.ibStart = ibStart;
    this.ivSetting = ivSetting;
    this.physicalPowerCountDown = physicalPowerCountDown;
    this.statusBar = statusBar;
    this.tvFontSize = tvFontSize;
    this.tvTitle = tvTitle;
    this.viewPhysicalPowerLine = viewPhysicalPowerLine;
  }

  /**
   * Lookups run in field order from con_title to view_physical_power_line. Each cast throws
   * ClassCastException if the view under that id has another type, and the cast of rootView at the
   * end needs the root itself to be a ConstraintLayout.
   */
  @NonNull
  public static FragmentBrainBinding bind(@NonNull View rootView) {
    // id always holds the view id looked up last, so it names the missing view on failure
    int id = R.id.con_title;
    ConstraintLayout conTitle = (ConstraintLayout)rootView.findViewById(id);
    if (conTitle != null) {
      id = R.id.current_physical_power;
      AppCompatTextView currentPhysicalPower = (AppCompatTextView)rootView.findViewById(id);
      if (currentPhysicalPower != null) {
        id = R.id.current_physical_power_bg;
        AppCompatImageView currentPhysicalPowerBg = (AppCompatImageView)rootView.findViewById(id);
        if (currentPhysicalPowerBg != null) {
          id = R.id.ib_start;
          AppCompatImageButton ibStart = (AppCompatImageButton)rootView.findViewById(id);
          if (ibStart != null) {
            id = R.id.iv_setting;
            ImageView ivSetting = (ImageView)rootView.findViewById(id);
            if (ivSetting != null) {
              id = R.id.physical_power_count_down;
              CountDownView physicalPowerCountDown = (CountDownView)rootView.findViewById(id);
              if (physicalPowerCountDown != null) {
                id = R.id.status_bar;
                StatusBarView statusBar = (StatusBarView)rootView.findViewById(id);
                if (statusBar != null) {
                  id = R.id.tv_font_size;
                  TextView tvFontSize = (TextView)rootView.findViewById(id);
                  if (tvFontSize != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView)rootView.findViewById(id);
                    if (tvTitle != null) {
                      id = R.id.view_physical_power_line;
                      View viewPhysicalPowerLine = rootView.findViewById(id);
                      if (viewPhysicalPowerLine != null) {
                        return new FragmentBrainBinding((ConstraintLayout)rootView, conTitle, currentPhysicalPower, currentPhysicalPowerBg, ibStart, ivSetting, physicalPowerCountDown, statusBar, tvFontSize, tvTitle, viewPhysicalPowerLine);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached only when a lookup returned null. For example, if con_title is present but
    // tv_font_size is absent, id holds tv_font_size's id and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied.
   */
  @NonNull
  public static FragmentBrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, (ViewGroup)null, false);
  }

  @NonNull
  public static FragmentBrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent without
    // attaching the view. Attaching is done by addView, so bind always receives the layout root
    // itself.
    View root = inflater.inflate(R.layout.fragment_brain, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
