/*
 * Binds the item_wm_name_v layout: a ConstraintLayout root with a required FrameLayout,
 * flContainer, and a required TextView, textContent. bind looks the two up in that order and
 * throws an exception naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ItemWmNameVBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView textContent;

  public ItemWmNameVBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWmNameVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWmNameVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attachment to the explicit addView below, so the parent only
    // shapes the layout parameters.
    View root = inflater.inflate(R.layout.item_wm_name_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWmNameVBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If flContainer is missing, textContent is never searched, and
      // the message names flContainer even when both are absent.
      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a wrong root type shows up
      // here as ClassCastException rather than as a missing-ID error.
      return new ItemWmNameVBinding((ConstraintLayout) rootView, flContainer, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
