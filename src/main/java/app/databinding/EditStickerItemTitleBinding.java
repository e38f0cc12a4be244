/*
 * Binds the layout_edit_sticker_item_title layout, whose root is itself the only bound view. The
 * root TextView is also stored as titleView, so bind does no ID lookup: it only checks for null
 * and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class EditStickerItemTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView titleView;

  public EditStickerItemTitleBinding(@NonNull TextView rootView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditStickerItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditStickerItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get layout params. addView below attaches the view when
    // asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_edit_sticker_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditStickerItemTitleBinding bind(@NonNull View rootView) {
    // This null check is the only failure path in bind other than the cast below; it reports the
    // parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    TextView rootView1 = (TextView) rootView;

    return new EditStickerItemTitleBinding((TextView) rootView, rootView1);
  }
}
