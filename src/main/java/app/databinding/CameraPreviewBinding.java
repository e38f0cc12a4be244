package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

/**
 * A view binding class for the layout:
 * <li>{@code tusdk_impl_component_camera_preview_fragment.xml}
 * </ul>
 * <p>
 * The following methods are included:
 * <li>{@link #inflate(LayoutInflater) inflate(LayoutInflater)} for programmatically inflating
 * views described by this document
 * <li>{@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(LayoutInflater, ViewGroup,
 * boolean)} as above, plus specifying whether the inflated views are to
 * be automatically added to the provided {@code ViewGroup}
 * <li>{@link #bind(View)} to bind an existing set of views creared from this layout.
 * </ul>
 */
public final class CameraPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionWrap;

  /**
   * Holds the root and the single action container from the camera preview layout.
   */
  public CameraPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionWrap) {
    this.rootView = rootView;
    this.actionWrap = actionWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the line below; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.tusdk_impl_component_camera_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPreviewBinding bind(@NonNull View rootView) {
    // With only one view there is no labelled block; the check throws directly.
    int id = R.id.lsq_camera_preview_actionWrap;
    RelativeLayout actionWrap = rootView.findViewById(id);
    if (actionWrap == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout or this cast throws.
    return new CameraPreviewBinding((RelativeLayout) rootView, actionWrap);
  }
}
