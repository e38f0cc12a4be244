/*
 * Wraps a list-item layout whose root is a single TextView with no child views to look up. bind
 * can therefore fail only on a null root or one that is not a TextView.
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

public final class MpObjItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public MpObjItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MpObjItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpObjItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the TextView root itself. The parent, if given, only
    // supplies layout params, and attaching is done separately.
    View root = inflater.inflate(R.layout.item_list_mp_obj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpObjItemBinding bind(@NonNull View rootView) {
    // Without this check the cast would let null through into the non-null field. A non-null view
    // of another type still throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MpObjItemBinding((TextView) rootView);
  }
}
