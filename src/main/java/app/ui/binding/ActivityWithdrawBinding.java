/*
 * Binds the activity_withdraw layout, exposing an ImageView, five TextViews, a RecyclerView and a
 * MyToolbar under a LinearLayout root. inflate builds the layout and passes its root to bind. bind
 * resolves the eight views by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. A binding returned by bind therefore has no null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cm.largeboard.R;
import cm.largeboard.view.MyToolbar;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvCoinMoney;

  @NonNull
  public final TextView tvGetWithdraw;

  @NonNull
  public final TextView tvMoneyHint;

  @NonNull
  public final TextView tvWithdrawRecord;

  /**
   * bind only locates this list. It sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView viewRecycler;

  @NonNull
  public final MyToolbar viewToolbar;

  /**
   * Assigns the views unchecked. Only bind verifies that each one exists before calling this.
   */
  public ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoin,
      @NonNull TextView tvCoinCount, @NonNull TextView tvCoinMoney,
      @NonNull TextView tvGetWithdraw, @NonNull TextView tvMoneyHint,
      @NonNull TextView tvWithdrawRecord, @NonNull RecyclerView viewRecycler,
      @NonNull MyToolbar viewToolbar) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.tvCoinCount = tvCoinCount;
    this.tvCoinMoney = tvCoinMoney;
    this.tvGetWithdraw = tvGetWithdraw;
    this.tvMoneyHint = tvMoneyHint;
    this.tvWithdrawRecord = tvWithdrawRecord;
    this.viewRecycler = viewRecycler;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout root, which bind needs. parent
    // still lets the root's layout params match that parent.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Any null lookup breaks out of this block, skipping the return, and id carries the failing
    // view to the throw.
    missingId: {
      id = R.id.iv_coin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      TextView tvCoinCount = rootView.findViewById(id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_coin_money;
      TextView tvCoinMoney = rootView.findViewById(id);
      if (tvCoinMoney == null) {
        break missingId;
      }

      id = R.id.tv_get_withdraw;
      TextView tvGetWithdraw = rootView.findViewById(id);
      if (tvGetWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_money_hint;
      TextView tvMoneyHint = rootView.findViewById(id);
      if (tvMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_record;
      TextView tvWithdrawRecord = rootView.findViewById(id);
      if (tvWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.view_recycler;
      RecyclerView viewRecycler = rootView.findViewById(id);
      if (viewRecycler == null) {
        break missingId;
      }

      // The toolbar is checked last, so it is only reported when all seven earlier views were
      // found.
      id = R.id.view_toolbar;
      MyToolbar viewToolbar = rootView.findViewById(id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityWithdrawBinding((LinearLayout) rootView, ivCoin, tvCoinCount, tvCoinMoney,
          tvGetWithdraw, tvMoneyHint, tvWithdrawRecord, viewRecycler, viewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
