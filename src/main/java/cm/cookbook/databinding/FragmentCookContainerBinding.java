/*
 * Gives typed access to the views of the cook container fragment layout: seven required children,
 * found by id in bind, stored by the private constructor and exposed as final fields; inflate
 * builds the layout and hands it to bind.
 */
package cm.cookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cm.cookbook.R;

public final class FragmentCookContainerBinding implements ViewBinding {
  /**
   * getRoot's value; bind's cast to LinearLayout throws ClassCastException if the layout's root is
   * another class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  /**
   * Declared as FrameLayout; a view of another class under container_learning makes bind throw
   * ClassCastException at its lookup.
   */
  @NonNull
  public final FrameLayout containerLearning;

  /**
   * Reached only through bind, so every field arrives non-null.
   */
  private FragmentCookContainerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFontSize, @NonNull ImageView ivSetting, @NonNull RadioGroup radioGroup, @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull FrameLayout containerLearning) {
    this.rootView = rootView;
    this.tvFontSize = tvFontSize;
    this.ivSetting = ivSetting;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.containerLearning = containerLearning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout params;
    // the root is then added explicitly, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cook_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookContainerBinding bind(@NonNull View rootView) {
    // Set before every lookup, so at the throw it holds the id that failed.
    int id;
    // Breaks on the first of the seven views found missing, in field order, so later gaps go
    // unreported until that one is fixed.
    missingId: {
      id = R.id.tv_font_size;
      TextView tvFontSize = rootView.findViewById(id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.container_learning;
      FrameLayout containerLearning = rootView.findViewById(id);
      if (containerLearning == null) {
        break missingId;
      }

      return new FragmentCookContainerBinding((LinearLayout) rootView, tvFontSize, ivSetting, radioGroup, rb1, rb2, rb3, containerLearning);
    }
    // getResourceName turns the numeric id into its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
