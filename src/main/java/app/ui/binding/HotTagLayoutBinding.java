/*
 * Binds hot_tag_layout, a LinearLayout root holding one TextView, tv_hot_tag. inflate builds the
 * layout and bind resolves the text view, throwing a NullPointerException that names its id if it
 * is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cm.largeboard.R;

public final class HotTagLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHotTag;

  /**
   * Stores both views unchecked. Only bind confirms the text view exists.
   */
  public HotTagLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHotTag) {
    this.rootView = rootView;
    this.tvHotTag = tvHotTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is the layout root. parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.hot_tag_layout, parent, false);
    // true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotTagLayoutBinding bind(@NonNull View rootView) {
    // id holds the looked-up view so a missing one can be named in the exception.
    int id;
    // With one lookup, the only possible failure is tv_hot_tag, and the break sends control to the
    // throw with id set to it.
    missingId: {
      id = R.id.tv_hot_tag;
      TextView tvHotTag = rootView.findViewById(id);
      if (tvHotTag == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new HotTagLayoutBinding((LinearLayout) rootView, tvHotTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
