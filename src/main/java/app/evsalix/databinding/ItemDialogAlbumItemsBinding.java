/*
 * Binds one album row layout. bind looks up a Guideline, two ImageViews and two TextViews by id
 * and pairs them with the ConstraintLayout root. The root is stored twice, as root and as
 * albumItemRoot, because bind takes albumItemRoot from rootView itself rather than searching for
 * it. A missing child makes bind throw a NullPointerException with the resource name of the first
 * id not found.
 */
package app.evsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.huantansheng.easyphotos.R;

public final class ItemDialogAlbumItemsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAlbumCover;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Same object as root when built by bind; it needs no lookup, so it can never be the view
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout albumItemRoot;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAlbumPhotosCount;

  public ItemDialogAlbumItemsBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline,
      @NonNull ImageView ivAlbumCover, @NonNull ImageView ivSelected,
      @NonNull ConstraintLayout albumItemRoot, @NonNull TextView tvAlbumName,
      @NonNull TextView tvAlbumPhotosCount) {
    this.root = root;
    this.guideline = guideline;
    this.ivAlbumCover = ivAlbumCover;
    this.ivSelected = ivSelected;
    this.albumItemRoot = albumItemRoot;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumPhotosCount = tvAlbumPhotosCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDialogAlbumItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogAlbumItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the row root; a parent, if given, only provides
    // layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.item_dialog_album_items_easy_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogAlbumItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_album_cover;
      ImageView ivAlbumCover = rootView.findViewById(id);
      if (ivAlbumCover == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      // This step leaves id unchanged, so a later failure still names the lookup that failed and
      // not the root; the cast throws ClassCastException for a root that is not a
      // ConstraintLayout.
      ConstraintLayout albumItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_album_name;
      TextView tvAlbumName = rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_album_photos_count;
      TextView tvAlbumPhotosCount = rootView.findViewById(id);
      if (tvAlbumPhotosCount == null) {
        break missingId;
      }

      return new ItemDialogAlbumItemsBinding((ConstraintLayout) rootView, guideline, ivAlbumCover,
          ivSelected, albumItemRoot, tvAlbumName, tvAlbumPhotosCount);
    }
    // For example, a row lacking tv_album_name gives a message ending in :id/tv_album_name, since
    // the photo-count lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
