/*
 * Binds a layout whose root view is itself a BottomAlbumFolderView, so the root and the only child
 * field refer to the same object. bind does no id lookup: it checks for null, casts once and
 * stores that view twice.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.main.image.background.BottomAlbumFolderView;

public final class LayoutEditGroupItemAlbumBinding implements ViewBinding {
  @NonNull
  public final BottomAlbumFolderView rootView;

  /**
   * Always the same instance as rootView, because bind passes the one cast view as both
   * constructor arguments.
   */
  @NonNull
  public final BottomAlbumFolderView folderView;

  public LayoutEditGroupItemAlbumBinding(@NonNull BottomAlbumFolderView rootView,
      @NonNull BottomAlbumFolderView folderView) {
    this.rootView = rootView;
    this.folderView = folderView;
  }

  @NonNull
  @Override
  public BottomAlbumFolderView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditGroupItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditGroupItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_edit_group_item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditGroupItemAlbumBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming rootView; a non-null view of any
    // other type fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BottomAlbumFolderView folderView = (BottomAlbumFolderView) rootView;

    return new LayoutEditGroupItemAlbumBinding((BottomAlbumFolderView) rootView, folderView);
  }
}
