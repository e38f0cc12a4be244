package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.app.R;

/**
 * A view binding class for the layout:
 * <li>{@code view_unlock_result.xml}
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
public final class UnlockResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final FrameLayout flSeeVideo;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Stores the save button, video frame, preview image and animation view; all are required.
   */
  public UnlockResultBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSave,
      @NonNull FrameLayout flSeeVideo, @NonNull ImageView imagePreview,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.flSeeVideo = flSeeVideo;
    this.imagePreview = imagePreview;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout params; attach below only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_unlock_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_save;
      // The field is a TextView even though its id reads as a button, so the layout view must be a
      // TextView or a subclass.
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.flSeeVideo;
      FrameLayout flSeeVideo = rootView.findViewById(id);
      if (flSeeVideo == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.lottieView;
      // The view with this id must be a LottieAnimationView, since the lookup casts to it.
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new UnlockResultBinding((FrameLayout) rootView, btnSave, flSeeVideo, imagePreview,
          lottieView);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
