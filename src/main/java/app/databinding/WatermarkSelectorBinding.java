/*
 * Binds a selector layout with cancel, confirm and video ad images, a bottom bar and two
 * RecyclerViews. inflate builds the tree, and bind looks up the six children by id, stopping at
 * the first missing one with a NullPointerException that names it. No adapters or layout managers
 * are set here, so the code that owns the binding must set up the two lists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class WatermarkSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final ImageView imageConfirm;

  @NonNull
  public final ImageView imageVideoAd;

  /**
   * A RelativeLayout despite its ll prefix; the ll_bottom view must be one, or bind's assignment
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvWaterMark;

  public WatermarkSelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCancel,
      @NonNull ImageView imageConfirm, @NonNull ImageView imageVideoAd,
      @NonNull RelativeLayout llBottom, @NonNull RecyclerView rvGroup,
      @NonNull RecyclerView rvWaterMark) {
    this.rootView = rootView;
    this.imageCancel = imageCancel;
    this.imageConfirm = imageConfirm;
    this.imageVideoAd = imageVideoAd;
    this.llBottom = llBottom;
    this.rvGroup = rvGroup;
    this.rvWaterMark = rvWaterMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; attaching is done by addView, so the root and not
    // the parent reaches bind, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_watermark_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkSelectorBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // The six lookups run in declared order; reaching the return means all were found, and the
    // cast of the root to LinearLayout is the last thing that can fail.
    missingId: {
      id = R.id.imageCancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.imageConfirm;
      ImageView imageConfirm = rootView.findViewById(id);
      if (imageConfirm == null) {
        break missingId;
      }

      id = R.id.imageVideoAd;
      ImageView imageVideoAd = rootView.findViewById(id);
      if (imageVideoAd == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvGroup;
      RecyclerView rvGroup = rootView.findViewById(id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rvWaterMark;
      RecyclerView rvWaterMark = rootView.findViewById(id);
      if (rvWaterMark == null) {
        break missingId;
      }

      return new WatermarkSelectorBinding((LinearLayout) rootView, imageCancel, imageConfirm,
          imageVideoAd, llBottom, rvGroup, rvWaterMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
