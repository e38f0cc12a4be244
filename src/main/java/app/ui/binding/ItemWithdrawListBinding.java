/*
 * Binds item_withdraw_list: an ImageView iv_icon and two TextViews, tv_gold and tv_money, under a
 * RelativeLayout root. The binding also exposes that root a second time as container. inflate
 * builds the layout and passes its root to bind. bind resolves the three child views by id and
 * throws a NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cm.lib.R;

public final class ItemWithdrawListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Not looked up by id. bind sets it to the root view itself, so container and rootView refer to
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMoney;

  /**
   * Stores the views unchecked. Only bind ensures each is non-null.
   */
  public ItemWithdrawListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout container, @NonNull TextView tvGold, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.container = container;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root rather than parent. parent only
    // shapes its layout params.
    View root = inflater.inflate(cm.largeboard.R.layout.item_withdraw_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out past the return, and id names the view that failed.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // This step involves no lookup and cannot break out of the block. id still holds
      // R.id.iv_icon when it runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = cm.largeboard.R.id.tv_gold;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      id = cm.largeboard.R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, so this cast, like the container assignment above,
      // throws ClassCastException for any other root type.
      return new ItemWithdrawListBinding((RelativeLayout) rootView, ivIcon, container, tvGold,
          tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
