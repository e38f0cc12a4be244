/*
 * Binds the item_list_extend layout: a LinearLayout root holding an icon ImageView and a name
 * TextView, found by the IDs imageExtendIcon and textExtendName. inflate builds the tree and
 * passes its root to bind. bind looks up both children in that order and throws
 * NullPointerException naming the first ID it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ItemListExtendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageExtendIcon;

  @NonNull
  public final TextView textExtendName;

  public ItemListExtendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageExtendIcon, @NonNull TextView textExtendName) {
    this.rootView = rootView;
    this.imageExtendIcon = imageExtendIcon;
    this.textExtendName = textExtendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListExtendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is done separately below
    // and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_list_extend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListExtendBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the icon is present but textExtendName is absent, id is R.id.textExtendName when
    // the break fires, so the message names that resource.
    missingId: {
      id = R.id.imageExtendIcon;
      ImageView imageExtendIcon = rootView.findViewById(id);
      if (imageExtendIcon == null) {
        break missingId;
      }

      id = R.id.textExtendName;
      TextView textExtendName = rootView.findViewById(id);
      if (textExtendName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemListExtendBinding((LinearLayout) rootView, imageExtendIcon, textExtendName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
