/*
 * Holds the views of the money header layout under a ConstraintLayout root: background and logo
 * images, a Lottie animation view, a cash row, text views for cash, coin and gold counts, and a
 * work prompt. inflate builds the layout, and bind checks the eight children in order. bind
 * returns the completed holder or throws with the resource name of the first missing id. The first
 * two ids come from the imported cm.lib.R and the rest from cm.largeboard.R.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cm.lib.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ViewMoneyHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llCash;

  /**
   * Requires the Lottie library's view class; a view of another type under lottieView throws a
   * ClassCastException on assignment in bind.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvCashCount;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvDoWork;

  @NonNull
  public final TextView tvGoldCount;

  /**
   * Takes the views as given; only bind ensures that they are non-null and come from one inflated
   * tree.
   */
  public ViewMoneyHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llCash,
      @NonNull LottieAnimationView lottieView, @NonNull TextView tvCashCount,
      @NonNull TextView tvCoinCount, @NonNull TextView tvDoWork, @NonNull TextView tvGoldCount) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.llCash = llCash;
    this.lottieView = lottieView;
    this.tvCashCount = tvCashCount;
    this.tvCoinCount = tvCoinCount;
    this.tvDoWork = tvDoWork;
    this.tvGoldCount = tvGoldCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoneyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoneyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the header root itself. With attachToParent
    // true, the parent must be non-null, since the root is then added by hand.
    View root = inflater.inflate(cm.largeboard.R.layout.view_money_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoneyHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = cm.largeboard.R.id.ll_cash;
      LinearLayout llCash = rootView.findViewById(id);
      if (llCash == null) {
        break missingId;
      }

      id = cm.largeboard.R.id.lottieView;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = cm.largeboard.R.id.tv_cash_count;
      TextView tvCashCount = rootView.findViewById(id);
      if (tvCashCount == null) {
        break missingId;
      }

      id = cm.largeboard.R.id.tv_coin_count;
      TextView tvCoinCount = rootView.findViewById(id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = cm.largeboard.R.id.tv_do_work;
      TextView tvDoWork = rootView.findViewById(id);
      if (tvDoWork == null) {
        break missingId;
      }

      id = cm.largeboard.R.id.tv_gold_count;
      TextView tvGoldCount = rootView.findViewById(id);
      if (tvGoldCount == null) {
        break missingId;
      }

      // Returns only after all eight lookups succeed; the root cast needs a ConstraintLayout.
      return new ViewMoneyHeaderBinding((ConstraintLayout) rootView, ivBg, ivLogo, llCash,
          lottieView, tvCashCount, tvCoinCount, tvDoWork, tvGoldCount);
    }
    // id holds the last assigned value; for example, it is tv_do_work when that view is absent,
    // even though tv_gold_count was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
