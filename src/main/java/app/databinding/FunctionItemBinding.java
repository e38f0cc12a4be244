/*
 * Binds a LinearLayout row holding two image views, found under the iv_func_5 and iv_func_6 ids.
 * inflate builds the row from its layout resource and passes it to bind. bind returns a binding
 * only when both children are present and otherwise throws, naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class FunctionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView funcImage5;

  @NonNull
  public final ImageView funcImage6;

  public FunctionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView funcImage5,
      @NonNull ImageView funcImage6) {
    this.rootView = rootView;
    this.funcImage5 = funcImage5;
    this.funcImage6 = funcImage6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point. With attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_function_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_func_5;
      ImageView funcImage5 = rootView.findViewById(id);
      if (funcImage5 == null) {
        break missingId;
      }

      id = R.id.iv_func_6;
      ImageView funcImage6 = rootView.findViewById(id);
      if (funcImage6 == null) {
        break missingId;
      }

      // Both children were found. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FunctionItemBinding((LinearLayout) rootView, funcImage5, funcImage6);
    }
    // If iv_func_5 is missing, the second lookup never runs, so only the first absent id appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
