/*
 * Binds the template_watermark_nameh layout, a LinearLayout root that holds one TextView, to typed
 * fields. inflate builds the tree and calls bind, which finds the TextView by id and throws with
 * the resource name if it is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class WatermarkNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textWatermark;

  public WatermarkNameBinding(@NonNull LinearLayout rootView, @NonNull TextView textWatermark) {
    this.rootView = rootView;
    this.textWatermark = textWatermark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params and the root is attached below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.template_watermark_nameh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkNameBinding bind(@NonNull View rootView) {
    // id keeps the looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // findViewById also checks the root itself. A view with this id but of another class throws
      // ClassCastException on assignment rather than reaching the missing-id path.
      id = R.id.textWatermark;
      TextView textWatermark = rootView.findViewById(id);
      if (textWatermark == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new WatermarkNameBinding((LinearLayout) rootView, textWatermark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
