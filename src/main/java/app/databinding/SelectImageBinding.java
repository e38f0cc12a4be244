/*
 * Inflates or wraps the layout_select_image layout and exposes its LinearLayout root, a
 * RecyclerView and three TextViews. bind casts the root first, then resolves rvSelect, textStart,
 * text_tip and tvSelectCount in that order, throwing at the first absent one. A binding that bind
 * returns therefore holds no null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class SelectImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView tvSelectCount;

  public SelectImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvSelect, @NonNull TextView textStart, @NonNull TextView textTip,
      @NonNull TextView tvSelectCount) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rvSelect = rvSelect;
    this.textStart = textStart;
    this.textTip = textTip;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater because addView is called separately. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImageBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // llRoot is the same object as rootView. Because this cast runs before any lookup, a root
      // that is not a LinearLayout throws ClassCastException even when children are also missing.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rvSelect;
      RecyclerView rvSelect = rootView.findViewById(id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.textStart;
      TextView textStart = rootView.findViewById(id);
      if (textStart == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = rootView.findViewById(id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.tvSelectCount;
      TextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // rootView and llRoot receive the same reference, so either field reaches the root.
      return new SelectImageBinding((LinearLayout) rootView, llRoot, rvSelect, textStart, textTip,
          tvSelectCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
