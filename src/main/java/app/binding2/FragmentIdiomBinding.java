/*
 * Wraps the fragment_idiom layout with the same thirteen child fields, ids and lookup order as
 * FragmentAnswerBinding; only the inflated layout differs. inflate builds the tree and delegates
 * to bind. bind resolves each child by id and either constructs the binding or throws, naming the
 * first id that is absent. The fragment_idiom layout must therefore carry all thirteen ids, with a
 * ConstraintLayout root, for bind to succeed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.answer.R;
import com.alvaza.answer.view.CountDownView;
import com.weather.app.view.StatusBarView;

public final class FragmentIdiomBinding implements ViewBinding {
  /**
   * Held for getRoot; bind casts to ConstraintLayout only at the end, once every child has been
   * found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final AppCompatTextView consumeStrength;

  @NonNull
  public final AppCompatTextView currentPhysicalPower;

  @NonNull
  public final AppCompatImageView currentPhysicalPowerBg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final CountDownView physicalPowerCountDown;

  @NonNull
  public final ConstraintLayout startChallenge;

  @NonNull
  public final AppCompatTextView startChallengeHint;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView videoAd;

  @NonNull
  public final View viewPhysicalPowerLine;

  /**
   * Public, so a caller can assemble a binding from views it already holds; no argument is checked
   * here.
   */
  public FragmentIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conTitle, @NonNull AppCompatTextView consumeStrength,
      @NonNull AppCompatTextView currentPhysicalPower,
      @NonNull AppCompatImageView currentPhysicalPowerBg, @NonNull ImageView ivSetting,
      @NonNull CountDownView physicalPowerCountDown, @NonNull ConstraintLayout startChallenge,
      @NonNull AppCompatTextView startChallengeHint, @NonNull StatusBarView statusBar,
      @NonNull TextView tvFontSize, @NonNull TextView tvTitle, @NonNull AppCompatImageView videoAd,
      @NonNull View viewPhysicalPowerLine) {
    this.rootView = rootView;
    this.conTitle = conTitle;
    this.consumeStrength = consumeStrength;
    this.currentPhysicalPower = currentPhysicalPower;
    this.currentPhysicalPowerBg = currentPhysicalPowerBg;
    this.ivSetting = ivSetting;
    this.physicalPowerCountDown = physicalPowerCountDown;
    this.startChallenge = startChallenge;
    this.startChallengeHint = startChallengeHint;
    this.statusBar = statusBar;
    this.tvFontSize = tvFontSize;
    this.tvTitle = tvTitle;
    this.videoAd = videoAd;
    this.viewPhysicalPowerLine = viewPhysicalPowerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent-derived layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is appended as parent's last child by addView below, and a
    // null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdiomBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor call and falls through to the
    // exception below; the only normal exit is the return.
    missingId: {
      id = R.id.con_title;
      ConstraintLayout conTitle = rootView.findViewById(id);
      if (conTitle == null) {
        break missingId;
      }

      id = R.id.consume_strength;
      AppCompatTextView consumeStrength = rootView.findViewById(id);
      if (consumeStrength == null) {
        break missingId;
      }

      id = R.id.current_physical_power;
      AppCompatTextView currentPhysicalPower = rootView.findViewById(id);
      if (currentPhysicalPower == null) {
        break missingId;
      }

      id = R.id.current_physical_power_bg;
      AppCompatImageView currentPhysicalPowerBg = rootView.findViewById(id);
      if (currentPhysicalPowerBg == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.physical_power_count_down;
      CountDownView physicalPowerCountDown = rootView.findViewById(id);
      // The generic findViewById result is cast at this assignment, so a view with this id of
      // another class fails with ClassCastException instead of reaching the null check.
      if (physicalPowerCountDown == null) {
        break missingId;
      }

      id = R.id.start_challenge;
      ConstraintLayout startChallenge = rootView.findViewById(id);
      if (startChallenge == null) {
        break missingId;
      }

      id = R.id.start_challenge_hint;
      AppCompatTextView startChallengeHint = rootView.findViewById(id);
      if (startChallengeHint == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_font_size;
      TextView tvFontSize = rootView.findViewById(id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_ad;
      AppCompatImageView videoAd = rootView.findViewById(id);
      if (videoAd == null) {
        break missingId;
      }

      id = R.id.view_physical_power_line;
      View viewPhysicalPowerLine = rootView.findViewById(id);
      if (viewPhysicalPowerLine == null) {
        break missingId;
      }

      // All thirteen lookups succeeded to get here, so every constructor argument is non-null,
      // matching the field annotations.
      return new FragmentIdiomBinding((ConstraintLayout) rootView, conTitle, consumeStrength,
          currentPhysicalPower, currentPhysicalPowerBg, ivSetting, physicalPowerCountDown,
          startChallenge, startChallengeHint, statusBar, tvFontSize, tvTitle, videoAd,
          viewPhysicalPowerLine);
    }
    // The message is the fixed prefix followed by the resolved resource name of the id that broke
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
