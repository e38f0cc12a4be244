/*
 * Holds the views of one item_list_album row: an image and two text views inside a
 * ConstraintLayout root. Either inflate overload builds a fresh row and hands it to bind. bind can
 * also wrap an existing row; it resolves imageContent, textCount and textFolderName in that order
 * and throws on the first missing id. The references are final, so pointing the holder at another
 * row view means calling bind again to get a new holder.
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

public final class ItemListAlbumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textFolderName;

  public ItemListAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageContent, @NonNull TextView textCount,
      @NonNull TextView textFolderName) {
    this.rootView = rootView;
    this.imageContent = imageContent;
    this.textCount = textCount;
    this.textFolderName = textFolderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the row take layout params from it while attachToParent alone
    // decides attachment; with true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAlbumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageContent;
      ImageView imageContent = rootView.findViewById(id);
      if (imageContent == null) {
        break missingId;
      }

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

      // The cast fails with ClassCastException if the row root is not a ConstraintLayout.
      return new ItemListAlbumBinding((ConstraintLayout) rootView, imageContent, textCount,
          textFolderName);
    }
    // For example, a row with imageContent but no textCount leaves id at textCount, which is the
    // name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
