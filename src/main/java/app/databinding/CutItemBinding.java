/*
 * Binds the LinearLayout root of R.layout.view_cut_item to its ImageView iv_size and TextView
 * tv_size. inflate builds the tree and passes it to bind. bind checks the two ids in that order
 * and throws a NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class CutItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSize;

  @NonNull
  public final TextView tvSize;

  public CutItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSize,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivSize = ivSize;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the parent is required,
    // and the root is added to it below.
    View root = inflater.inflate(R.layout.view_cut_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_size;
      ImageView ivSize = rootView.findViewById(id);
      if (ivSize == null) {
        break missingId;
      }

      // This id is checked only after iv_size is found, so when both views are missing the error
      // names iv_size.
      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new CutItemBinding((LinearLayout) rootView, ivSize, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
