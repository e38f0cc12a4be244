/*
 * Maps the item_mp_transform_list layout to typed fields. The root is a ConstraintLayout, with a
 * badge ImageView, an icon ImageView and a name TextView. Both inflate paths finish in bind, which
 * resolves the three children by ID in order. Binding either yields an instance whose fields are
 * all non-null or throws a NullPointerException naming the first missing ID. bind also accepts an
 * already inflated view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

/**
 * ViewBinding for {@code item_mp_transform_list}
 */
public final class MpTransformItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final ImageView imageTransformIcon;

  @NonNull
  public final TextView textTransformName;

  /**
   * Stores references without checks; use bind to get the not-found guarantee.
   */
  public MpTransformItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBadge,
      @NonNull ImageView imageTransformIcon, @NonNull TextView textTransformName) {
    this.rootView = rootView;
    this.imageBadge = imageBadge;
    this.imageTransformIcon = imageTransformIcon;
    this.textTransformName = textTransformName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpTransformItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpTransformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which is what bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_mp_transform_list, parent, false);
    // attachToParent true needs a non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpTransformItemBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID of the lookup in progress, so the code after the block can name the
    // missing view.
    missingId: {
      id = R.id.imageBadge;
      ImageView imageBadge = rootView.findViewById(id);
      if (imageBadge == null) {
        break missingId;
      }

      id = R.id.imageTransformIcon;
      ImageView imageTransformIcon = rootView.findViewById(id);
      if (imageTransformIcon == null) {
        break missingId;
      }

      id = R.id.textTransformName;
      // Assigned as TextView, so a view with this ID of another type throws ClassCastException.
      TextView textTransformName = rootView.findViewById(id);
      if (textTransformName == null) {
        break missingId;
      }

      // The root handed to bind must be a ConstraintLayout for this cast to succeed.
      return new MpTransformItemBinding((ConstraintLayout) rootView, imageBadge, imageTransformIcon,
          textTransformName);
    }
    // Example: if imageTransformIcon is absent, id holds R.id.imageTransformIcon and the message
    // ends with its package:id/imageTransformIcon name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
