/*
 * Holds the views of the photo detail dialog layout: a close icon and five text fields. Callers
 * either inflate the layout, optionally attaching it to a parent, or pass an existing root to
 * bind. Both paths end in bind, which resolves the six children in a fixed order and returns a
 * binding only when every one of them is present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class PhotoDetailDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView path;

  @NonNull
  public final TextView radio;

  @NonNull
  public final TextView size;

  public PhotoDetailDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView date, @NonNull TextView name,
      @NonNull TextView path, @NonNull TextView radio, @NonNull TextView size) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.date = date;
    this.name = name;
    this.path = path;
    this.radio = radio;
    this.size = size;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_photo_detail, parent, false);
    // parent is marked @Nullable but is dereferenced here, so attachToParent set to true requires
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoDetailDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order: close icon, then date, name, path, radio and size. For a root
    // that lacks both tv_name and tv_size, the exception names tv_name, since the block is left at
    // the first gap and the later ids are never tried.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView path = rootView.findViewById(id);
      if (path == null) {
        break missingId;
      }

      id = R.id.tv_radio;
      TextView radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      return new PhotoDetailDialogBinding((RelativeLayout) rootView, closeIcon, date, name, path,
          radio, size);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message points
    // at the layout entry rather than at a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
