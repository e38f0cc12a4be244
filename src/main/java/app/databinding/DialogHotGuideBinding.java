/*
 * Binds the dialog_hot_guide layout: a ConstraintLayout root with a TextView btTry, three
 * ImageViews, a LinearLayout and a TextView tvContent. inflate builds the layout and delegates to
 * bind, which checks six child ids in order and throws on the first one absent. The root is
 * exposed twice, as rootView and rootLayout, both holding the same ConstraintLayout.
 */
package app.databinding;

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

import com.bramerel.app.R;

public final class DialogHotGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btTry;

  /**
   * Not a separate child: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final TextView tvContent;

  public DialogHotGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btTry,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivHand, @NonNull LinearLayout llDialog, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btTry = btTry;
    this.rootLayout = rootLayout;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivHand = ivHand;
    this.llDialog = llDialog;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below controls attachment. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_hot_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotGuideBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds whichever of bt_try, iv_bg, iv_close, iv_hand, ll_dialog or tv_content
    // was being searched, and the code after the block reports that id.
    missingId: {
      id = R.id.bt_try;
      TextView btTry = rootView.findViewById(id);
      if (btTry == null) {
        break missingId;
      }

      // The root cast sits between the first and second lookups. A root of the wrong type
      // therefore fails with ClassCastException only after bt_try was found, and id is not changed
      // for it.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = rootView.findViewById(id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      LinearLayout llDialog = rootView.findViewById(id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The same rootLayout reference is passed for both rootView and rootLayout, so getRoot and
      // rootLayout return one object.
      return new DialogHotGuideBinding(rootLayout, btTry, rootLayout, ivBg, ivClose, ivHand,
          llDialog, tvContent);
    }
    // For example, a layout lacking iv_hand yields a message ending in id/iv_hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
