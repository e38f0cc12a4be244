package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

/**
 * A view binding class for the layout:
 * <li>{@code complete_page_big2.xml}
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
public final class CompletePageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final ImageView tickView;

  @NonNull
  public final TextView tvOptimizeInfo;

  /**
   * Keeps the root and the three views found by bind; none may be null.
   */
  public CompletePageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llText,
      @NonNull ImageView tickView, @NonNull TextView tvOptimizeInfo) {
    this.rootView = rootView;
    this.llText = llText;
    this.tickView = tickView;
    this.tvOptimizeInfo = tvOptimizeInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only lends layout params; attaching with a null
    // parent throws.
    View root = inflater.inflate(R.layout.complete_page_big2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletePageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_text;
      // Lookups run in a fixed order and stop at the first missing id, so only one missing view is
      // ever reported.
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tick_view;
      ImageView tickView = rootView.findViewById(id);
      if (tickView == null) {
        break missingId;
      }

      id = R.id.tv_optimize_info;
      TextView tvOptimizeInfo = rootView.findViewById(id);
      if (tvOptimizeInfo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new CompletePageBinding((RelativeLayout) rootView, llText, tickView, tvOptimizeInfo);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
