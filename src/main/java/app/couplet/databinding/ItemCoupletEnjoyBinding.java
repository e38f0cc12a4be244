/*
 * Gives typed access to the item_couplet_enjoy layout. inflate creates the layout, and bind checks
 * that a child with id image exists, throwing a NullPointerException with its resource name if it
 * does not. The root is a FrameLayout that serves as both rootView and clickArea.
 */
package app.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;

public final class ItemCoupletEnjoyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout clickArea;

  @NonNull
  public final ImageView image;

  private ItemCoupletEnjoyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clickArea, @NonNull ImageView image) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoupletEnjoyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoupletEnjoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. With attachToParent true the caller must pass a
    // parent, which then receives the root through addView.
    View root = inflater.inflate(R.layout.item_couplet_enjoy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoupletEnjoyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the click area, so both fields name the same FrameLayout. A root of
      // another type throws ClassCastException here.
      FrameLayout clickArea = (FrameLayout) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new ItemCoupletEnjoyBinding((FrameLayout) rootView, clickArea, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
