/*
 * Binds the learning container fragment layout. It holds a header with a settings icon and a
 * font-size label, a radio group with two buttons, and a FrameLayout field named
 * containerLearning. inflate builds the tree, and bind resolves seven children by id in a fixed
 * order and stores them with the LinearLayout root. Callers reach every view through this one
 * immutable object.
 */
package app.learning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.learning.R;

public final class FragmentLearningContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintHead;

  @NonNull
  public final FrameLayout containerLearning;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final TextView tvFontSize;

  public FragmentLearningContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintHead, @NonNull FrameLayout containerLearning,
      @NonNull ImageView ivSetting, @NonNull RadioGroup rbGroup, @NonNull RadioButton rbLeft,
      @NonNull RadioButton rbRight, @NonNull TextView tvFontSize) {
    this.rootView = rootView;
    this.constraintHead = constraintHead;
    this.containerLearning = containerLearning;
    this.ivSetting = ivSetting;
    this.rbGroup = rbGroup;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.tvFontSize = tvFontSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearningContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so passing true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.fragment_learning_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningContainerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be reported by name.
    int id;
    // Each step records its id before searching. On a miss, the code after the block can name
    // exactly which of the seven views is absent. Checking stops at the first miss.
    missingId: {
      id = R.id.constraint_head;
      ConstraintLayout constraintHead = rootView.findViewById(id);
      if (constraintHead == null) {
        break missingId;
      }

      id = R.id.container_learning;
      FrameLayout containerLearning = rootView.findViewById(id);
      if (containerLearning == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      // The RadioGroup field rbGroup comes from the id rb, while its buttons have their own ids,
      // rb_left and rb_right.
      id = R.id.rb;
      RadioGroup rbGroup = rootView.findViewById(id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb_left;
      RadioButton rbLeft = rootView.findViewById(id);
      if (rbLeft == null) {
        break missingId;
      }

      id = R.id.rb_right;
      RadioButton rbRight = rootView.findViewById(id);
      if (rbRight == null) {
        break missingId;
      }

      id = R.id.tv_font_size;
      TextView tvFontSize = rootView.findViewById(id);
      if (tvFontSize == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentLearningContainerBinding((LinearLayout) rootView, constraintHead,
          containerLearning, ivSetting, rbGroup, rbLeft, rbRight, tvFontSize);
    }
    // For example, if only rb_right is absent, id holds R.id.rb_right and the message ends with
    // its resource name, such as pkg:id/rb_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
