/*
 * Binds a title row with two text views. inflate creates it from the layout, and bind looks up
 * textCount and then textFolderName inside the root, throwing a NullPointerException that names
 * the first id with no matching view. The root must be a LinearLayout for the final cast to
 * succeed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ItemTitleNewestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textFolderName;

  public ItemTitleNewestBinding(@NonNull LinearLayout rootView, @NonNull TextView textCount,
      @NonNull TextView textFolderName) {
    this.rootView = rootView;
    this.textCount = textCount;
    this.textFolderName = textFolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleNewestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is neither attached nor given layout parameters from a
    // parent, so layout attributes on the layout root are not applied this way.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleNewestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_title_newest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleNewestBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Lookup order decides which id is reported: if both views are missing, the break after
    // textCount fires first and only that name appears in the message.
    missingId: {
      id = R.id.textCount;
      TextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textFolderName;
      TextView textFolderName = rootView.findViewById(id);
      if (textFolderName == null) {
        break missingId;
      }

      return new ItemTitleNewestBinding((LinearLayout) rootView, textCount, textFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
