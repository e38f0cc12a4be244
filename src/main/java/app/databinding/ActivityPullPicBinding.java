/*
 * Keeps typed references to the views of the activity_pull_pic layout, whose root is a
 * RelativeLayout. inflate builds the layout and hands the root to bind, which fetches six children
 * by id and fails on the first one absent. The root is exposed twice, as rootView and as
 * container, and both fields hold the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ActivityPullPicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btTry;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ConstraintLayout flBottom;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout llDialog;

  public ActivityPullPicBinding(@NonNull RelativeLayout rootView, @NonNull TextView btTry,
      @NonNull RelativeLayout container, @NonNull FrameLayout flAd,
      @NonNull ConstraintLayout flBottom, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull ConstraintLayout llDialog) {
    this.rootView = rootView;
    this.btTry = btTry;
    this.container = container;
    this.flAd = flAd;
    this.flBottom = flBottom;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.llDialog = llDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPullPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPullPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind casts; parent,
    // if given, only supplies layout params here, and addView then attaches it. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_pull_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPullPicBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The order of lookups decides which id is reported: if both bt_try and iv_close are absent,
    // only bt_try appears in the message, since the block is left at the first null.
    missingId: {
      id = R.id.bt_try;
      TextView btTry = (TextView) rootView.findViewById(id);
      if (btTry == null) {
        break missingId;
      }

      // container takes the root itself with no lookup, so it cannot be missing and always equals
      // rootView; it shares the root's RelativeLayout cast requirement.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.fl_ad;
      FrameLayout flAd = (FrameLayout) rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      ConstraintLayout flBottom = (ConstraintLayout) rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = (ImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      ConstraintLayout llDialog = (ConstraintLayout) rootView.findViewById(id);
      if (llDialog == null) {
        break missingId;
      }

      return new ActivityPullPicBinding((RelativeLayout) rootView, btTry, container, flAd, flBottom,
          ivBg, ivClose, ivTop, llDialog);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message; the
    // error surfaces as a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
