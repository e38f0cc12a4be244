/*
 * Binds the template_watermark_name0 layout, whose whole content is one TextView, so the binding
 * holds that view twice: as rootView and as watermarkText.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class TemplateWatermarkName0Binding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView watermarkText;

  public TemplateWatermarkName0Binding(@NonNull TextView rootView,
      @NonNull TextView watermarkText) {
    this.rootView = rootView;
    this.watermarkText = watermarkText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateWatermarkName0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateWatermarkName0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_watermark_name0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateWatermarkName0Binding bind(@NonNull View rootView) {
    // There is no child to find, so the only failure checked is a null root, reported with the
    // message rootView; a root that is not a TextView fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView watermarkText = (TextView) rootView;

    return new TemplateWatermarkName0Binding((TextView) rootView, watermarkText);
  }
}
