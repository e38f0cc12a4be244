package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

/**
 * A view binding class for the layout:
 * <li>{@code noti_foreground.xml}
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
public final class NotiForegroundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView textContent;

  /**
   * Keeps the button and text view of the foreground layout; both must be non-null.
   */
  public NotiForegroundBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiForegroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiForegroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, so a null parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.noti_foreground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiForegroundBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnStart;
      // The id is kept in the variable so a failed lookup can break out and be named in the
      // exception.
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast.
      return new NotiForegroundBinding((LinearLayout) rootView, btnStart, textContent);
    }
    // Names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
