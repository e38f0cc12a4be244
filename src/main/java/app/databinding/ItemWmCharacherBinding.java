/*
 * Binds the item_wm_characher layout: a ConstraintLayout root with two ImageViews, imageContent
 * and imageVip. inflate builds the tree and passes it to bind, which resolves both children by ID.
 * bind throws a NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ItemWmCharacherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ImageView imageVip;

  public ItemWmCharacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageContent, @NonNull ImageView imageVip) {
    this.rootView = rootView;
    this.imageContent = imageContent;
    this.imageVip = imageVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWmCharacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached default; no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWmCharacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching, if asked, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wm_characher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWmCharacherBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is reported by name.
    int id;
    missingId: {
      // This is the same R.id.imageContent constant that ItemListSelectImageBinding uses. The
      // lookup only searches below this rootView, so the shared ID does not mix up the two
      // layouts.
      id = R.id.imageContent;
      ImageView imageContent = (ImageView) rootView.findViewById(id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.imageVip;
      ImageView imageVip = (ImageView) rootView.findViewById(id);
      if (imageVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemWmCharacherBinding((ConstraintLayout) rootView, imageContent, imageVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
