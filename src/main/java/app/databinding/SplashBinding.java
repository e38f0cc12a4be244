/*
 * Binds the activity_splash layout: a ConstraintLayout root with two nested ConstraintLayouts, a
 * FrameLayout, a LinearLayout and three text views. inflate builds the tree and hands the root to
 * bind, which resolves the seven children by id in field order and passes them with the root to
 * the constructor. The first missing child ends the search, and its resource name is reported in a
 * NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOther;

  @NonNull
  public final ConstraintLayout clTt;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvNoAgree;

  @NonNull
  public final TextView tvService;

  /**
   * Arguments of the same type sit next to each other (clOther and clTt, then the three text
   * views). Their order must match bind's call so that each field holds the right view.
   */
  public SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clOther,
      @NonNull ConstraintLayout clTt, @NonNull FrameLayout flAd, @NonNull LinearLayout linBottom,
      @NonNull TextView tvAgree, @NonNull TextView tvNoAgree, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.clOther = clOther;
    this.clTt = clTt;
    this.flAd = flAd;
    this.linBottom = linBottom;
    this.tvAgree = tvAgree;
    this.tvNoAgree = tvNoAgree;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the root detached while a non-null parent supplies layout params; addView
    // attaches it only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // clOther and clTt are both cast to ConstraintLayout; each id must name one in the layout,
      // or the cast throws ClassCastException.
      id = R.id.cl_other;
      ConstraintLayout clOther = (ConstraintLayout) rootView.findViewById(id);
      if (clOther == null) {
        break missingId;
      }

      id = R.id.cl_tt;
      ConstraintLayout clTt = (ConstraintLayout) rootView.findViewById(id);
      if (clTt == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = (FrameLayout) rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = (LinearLayout) rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_no_agree;
      TextView tvNoAgree = (TextView) rootView.findViewById(id);
      if (tvNoAgree == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = (TextView) rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast needs the layout root to be a
      // ConstraintLayout.
      return new SplashBinding((ConstraintLayout) rootView, clOther, clTt, flAd, linBottom, tvAgree,
          tvNoAgree, tvService);
    }
    // For example, with fl_ad missing, the two ConstraintLayout checks pass, id becomes fl_ad, and
    // the lookups for lin_bottom and the text views never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
