/*
 * Binds the item_function_list layout, an image and a text label inside a ConstraintLayout root.
 * inflate builds it from its layout, and bind finds the two children by id and throws
 * NullPointerException naming whichever is missing first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class FunctionListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFunctionImg;

  @NonNull
  public final TextView tvFunctionText;

  public FunctionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFunctionImg, @NonNull TextView tvFunctionText) {
    this.rootView = rootView;
    this.ivFunctionImg = ivFunctionImg;
    this.tvFunctionText = tvFunctionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params, while false keeps the
    // item detached. addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_function_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_function_img;
      ImageView ivFunctionImg = (ImageView) rootView.findViewById(id);
      if (ivFunctionImg == null) {
        break missingId;
      }

      id = R.id.tv_function_text;
      // If the image is found but this text view is not, id now holds tv_function_text and that is
      // the name reported.
      TextView tvFunctionText = (TextView) rootView.findViewById(id);
      if (tvFunctionText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must itself be a ConstraintLayout.
      return new FunctionListItemBinding((ConstraintLayout) rootView, ivFunctionImg,
          tvFunctionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
