/*
 * Exposes the views of a header layout as final fields. inflate creates the view tree and passes
 * its root to bind, which finds thirteen children by id in a fixed order and reuses the root
 * itself as llLock. The first id that finds no view stops the lookups and becomes a
 * NullPointerException naming that resource, so a returned binding always has every field set. The
 * root must be a LinearLayout, since bind casts it for both rootView and llLock.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.app.R;

public final class BaiduLockHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final LinearLayout llClean;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout llMemory;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final RelativeLayout relBattery;

  @NonNull
  public final RelativeLayout relClean;

  @NonNull
  public final RelativeLayout relMemory;

  @NonNull
  public final TextView tvChargeProgress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMemory;

  /**
   * Typed as a LottieAnimationView despite its tv prefix; the tv_temperature view in the layout
   * must be an animation view, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView tvTemperature;

  @NonNull
  public final TextView tvTime;

  /**
   * Fields are assigned in parameter order with no checks; because bind passes the root as llLock,
   * a direct caller should pass the same LinearLayout for rootView and llLock to match what bind
   * produces.
   */
  public BaiduLockHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClean,
      @NonNull LinearLayout llClean, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llLock, @NonNull LinearLayout llMemory,
      @NonNull LinearLayout llTemperature, @NonNull RelativeLayout relBattery,
      @NonNull RelativeLayout relClean, @NonNull RelativeLayout relMemory,
      @NonNull TextView tvChargeProgress, @NonNull TextView tvDate, @NonNull TextView tvMemory,
      @NonNull LottieAnimationView tvTemperature, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivClean = ivClean;
    this.llClean = llClean;
    this.llContainer = llContainer;
    this.llLock = llLock;
    this.llMemory = llMemory;
    this.llTemperature = llTemperature;
    this.relBattery = relBattery;
    this.relClean = relClean;
    this.relMemory = relMemory;
    this.tvChargeProgress = tvChargeProgress;
    this.tvDate = tvDate;
    this.tvMemory = tvMemory;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaiduLockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaiduLockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching is done by addView below, so
    // bind always receives the layout root, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.header_baidu_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaiduLockHeaderBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below; reaching the
    // return inside it means all thirteen lookups found a view.
    missingId: {
      id = R.id.iv_clean;
      ImageView ivClean = rootView.findViewById(id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.ll_clean;
      LinearLayout llClean = rootView.findViewById(id);
      if (llClean == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // No lookup is needed because the layout root is this view, so llLock and rootView refer to
      // the same object and changes made through one show on the other.
      LinearLayout llLock = (LinearLayout) rootView;

      id = R.id.ll_memory;
      LinearLayout llMemory = rootView.findViewById(id);
      if (llMemory == null) {
        break missingId;
      }

      id = R.id.ll_temperature;
      LinearLayout llTemperature = rootView.findViewById(id);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.rel_battery;
      RelativeLayout relBattery = rootView.findViewById(id);
      if (relBattery == null) {
        break missingId;
      }

      id = R.id.rel_clean;
      RelativeLayout relClean = rootView.findViewById(id);
      if (relClean == null) {
        break missingId;
      }

      id = R.id.rel_memory;
      RelativeLayout relMemory = rootView.findViewById(id);
      if (relMemory == null) {
        break missingId;
      }

      id = R.id.tv_charge_progress;
      TextView tvChargeProgress = rootView.findViewById(id);
      if (tvChargeProgress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      TextView tvMemory = rootView.findViewById(id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      LottieAnimationView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new BaiduLockHeaderBinding((LinearLayout) rootView, ivClean, llClean, llContainer,
          llLock, llMemory, llTemperature, relBattery, relClean, relMemory, tvChargeProgress, tvDate,
          tvMemory, tvTemperature, tvTime);
    }
    // Only reached through a break, so id still holds the resource that failed; for example, if
    // tv_charge_progress was found but tv_date is missing, id is R.id.tv_date and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
