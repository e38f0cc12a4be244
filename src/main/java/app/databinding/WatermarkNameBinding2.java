/*
 * Binds the template_watermark_namev layout: a LinearLayout root holding one TextView found by the
 * textWatermark ID. inflate builds the tree and passes its root to bind. bind returns the binding,
 * or throws NullPointerException naming that ID when the TextView is missing.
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

public final class WatermarkNameBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textWatermark;

  public WatermarkNameBinding2(@NonNull LinearLayout rootView, @NonNull TextView textWatermark) {
    this.rootView = rootView;
    this.textWatermark = textWatermark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkNameBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkNameBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached separately below when
    // requested, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.template_watermark_namev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkNameBinding2 bind(@NonNull View rootView) {
    int id;
    // Only one lookup runs, so a break always leaves id as R.id.textWatermark for the message
    // after this block.
    missingId: {
      id = R.id.textWatermark;
      TextView textWatermark = rootView.findViewById(id);
      if (textWatermark == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after the lookup
      // has already succeeded.
      return new WatermarkNameBinding2((LinearLayout) rootView, textWatermark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
