/*
 * Inflates the couplet container fragment layout and binds its header, learning container,
 * settings icon, radio group with two buttons, and font-size text. inflate produces the view tree
 * and always hands it to bind. bind checks seven IDs in a fixed order and returns a binding only
 * when all of them resolve; otherwise it throws an exception naming the first absent ID. The root
 * is held as a LinearLayout and returned by getRoot.
 */
package app.couplet.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;

public final class CoupletContainerFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintHead;

  @NonNull
  public final FrameLayout containerLearning;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final TextView fontSizeText;

  /**
   * The constructor does no lookups or null checks of its own. Code that calls it directly instead
   * of going through bind must pass non-null views taken from this layout.
   */
  public CoupletContainerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintHead, @NonNull FrameLayout containerLearning,
      @NonNull ImageView ivSetting, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull TextView fontSizeText) {
    this.rootView = rootView;
    this.constraintHead = constraintHead;
    this.containerLearning = containerLearning;
    this.ivSetting = ivSetting;
    this.radioGroup = radioGroup;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.fontSizeText = fontSizeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoupletContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupletContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so the root returned is always the layout's own
    // LinearLayout, which bind needs. The optional addView afterwards keeps the attach behaviour
    // without changing what bind sees.
    View root = inflater.inflate(R.layout.fragment_couplet_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupletContainerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.constraint_head;
      ConstraintLayout constraintHead = (ConstraintLayout) rootView.findViewById(id);
      if (constraintHead == null) {
        break missingId;
      }

      id = R.id.container_learning;
      FrameLayout containerLearning = (FrameLayout) rootView.findViewById(id);
      if (containerLearning == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      // The RadioGroup is found under the ID rb, and its buttons under rb_1 and rb_2. If these IDs
      // are renamed in the layout, they must be renamed here as well, or bind will throw.
      id = R.id.rb;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton radioButton1 = (RadioButton) rootView.findViewById(id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton radioButton2 = (RadioButton) rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.tv_font_size;
      TextView fontSizeText = (TextView) rootView.findViewById(id);
      if (fontSizeText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed. A root of the wrong
      // type therefore shows up as a ClassCastException, whereas a missing view shows up as the
      // NullPointerException below.
      return new CoupletContainerFragmentBinding((LinearLayout) rootView, constraintHead,
          containerLearning, ivSetting, radioGroup, radioButton1, radioButton2, fontSizeText);
    }
    // Because id was reassigned before each lookup, it identifies exactly the view that failed.
    // Its resource name is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
