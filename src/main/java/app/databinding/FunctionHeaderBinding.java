/*
 * Binds the item_function_header layout, whose root is a ConstraintLayout holding three plain
 * divider Views and five ImageViews. The inflate overloads inflate the layout and call bind. bind
 * finds the eight children by ID in a fixed order, first the dividers and then the images. The
 * first child that cannot be found ends the search with a NullPointerException that names it. When
 * the search succeeds, every field of the new instance is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

/**
 * ViewBinding for {@code item_function_header}
 */
public final class FunctionHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class with ID divider_1 satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView ivFunc0;

  @NonNull
  public final ImageView ivFunc1;

  @NonNull
  public final ImageView ivFunc2;

  @NonNull
  public final ImageView ivFunc3;

  @NonNull
  public final ImageView ivFunc4;

  /**
   * Argument order must match the call in bind: root, the three dividers, then ivFunc0 to ivFunc4.
   */
  public FunctionHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull ImageView ivFunc0,
      @NonNull ImageView ivFunc1, @NonNull ImageView ivFunc2, @NonNull ImageView ivFunc3,
      @NonNull ImageView ivFunc4) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivFunc0 = ivFunc0;
    this.ivFunc1 = ivFunc1;
    this.ivFunc2 = ivFunc2;
    this.ivFunc3 = ivFunc3;
    this.ivFunc4 = ivFunc4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_function_header, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being looked up. A break therefore reports the view
    // that was not found, and none of the later lookups run.
    missingId: {
      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.iv_func_0;
      // Each ImageView lookup casts its result, so a view with this ID of another type throws
      // ClassCastException.
      ImageView ivFunc0 = rootView.findViewById(id);
      if (ivFunc0 == null) {
        break missingId;
      }

      id = R.id.iv_func_1;
      ImageView ivFunc1 = rootView.findViewById(id);
      if (ivFunc1 == null) {
        break missingId;
      }

      id = R.id.iv_func_2;
      ImageView ivFunc2 = rootView.findViewById(id);
      if (ivFunc2 == null) {
        break missingId;
      }

      id = R.id.iv_func_3;
      ImageView ivFunc3 = rootView.findViewById(id);
      if (ivFunc3 == null) {
        break missingId;
      }

      id = R.id.iv_func_4;
      ImageView ivFunc4 = rootView.findViewById(id);
      if (ivFunc4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FunctionHeaderBinding((ConstraintLayout) rootView, divider1, divider2, divider3,
          ivFunc0, ivFunc1, ivFunc2, ivFunc3, ivFunc4);
    }
    // Example: if both divider_2 and iv_func_0 are missing, divider_2 is checked first, so only
    // its name, package:id/divider_2, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
