/*
 * Binds the puzzle-selector screen layout to typed view references. inflate loads
 * R.layout.activity_puzzle_selector_easy_photos, attaches it only if asked, and hands the root to
 * bind. bind looks up thirteen child views by id and passes them, with the root, to the
 * constructor. The result holds public final fields, so callers reach views without repeated
 * lookups. If any child cannot be found, bind throws a NullPointerException naming the first
 * missing id.
 */
package app.evsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huantansheng.easyphotos.R;
import com.huantansheng.easyphotos.ui.widget.PressedImageView;
import com.huantansheng.easyphotos.ui.widget.PressedTextView;

public final class ActivityPuzzleSelectorBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts rootView to ConstraintLayout to fill it, and getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PressedImageView ivAlbumItems;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View backLine;

  @NonNull
  public final RelativeLayout selectorRoot;

  @NonNull
  public final View toolBar;

  @NonNull
  public final View toolBarBottomLine;

  @NonNull
  public final RelativeLayout rootViewAlbumItems;

  @NonNull
  public final RecyclerView rvAlbumItems;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView rvPreviewSelectedPhotos;

  @NonNull
  public final PressedTextView tvAlbumItems;

  @NonNull
  public final PressedTextView tvDone;

  @NonNull
  public final TextView tvMessage;

  /**
   * Stores the arguments without checking them; bind only calls it with views it has already found
   * non-null.
   */
  public ActivityPuzzleSelectorBinding(@NonNull ConstraintLayout root,
      @NonNull PressedImageView ivAlbumItems, @NonNull ImageView ivBack, @NonNull View backLine,
      @NonNull RelativeLayout selectorRoot, @NonNull View toolBar, @NonNull View toolBarBottomLine,
      @NonNull RelativeLayout rootViewAlbumItems, @NonNull RecyclerView rvAlbumItems,
      @NonNull RecyclerView rvPhotos, @NonNull RecyclerView rvPreviewSelectedPhotos,
      @NonNull PressedTextView tvAlbumItems, @NonNull PressedTextView tvDone,
      @NonNull TextView tvMessage) {
    this.root = root;
    this.ivAlbumItems = ivAlbumItems;
    this.ivBack = ivBack;
    this.backLine = backLine;
    this.selectorRoot = selectorRoot;
    this.toolBar = toolBar;
    this.toolBarBottomLine = toolBarBottomLine;
    this.rootViewAlbumItems = rootViewAlbumItems;
    this.rvAlbumItems = rvAlbumItems;
    this.rvPhotos = rvPhotos;
    this.rvPreviewSelectedPhotos = rvPreviewSelectedPhotos;
    this.tvAlbumItems = tvAlbumItems;
    this.tvDone = tvDone;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPuzzleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent from which to build layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuzzleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root and not the parent,
    // which is what bind needs. Any attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_puzzle_selector_easy_photos, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuzzleSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the lookup that
    // failed; if tv_done and tv_message are both absent, only tv_done is reported.
    missingId: {
      id = R.id.iv_album_items;
      // The typed assignment casts the found view, so a view with this id but another class throws
      // ClassCastException rather than the missing-view error.
      PressedImageView ivAlbumItems = rootView.findViewById(id);
      if (ivAlbumItems == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The id m_back_line fills the field backLine; m_selector_root, m_tool_bar and
      // m_tool_bar_bottom_line below map the same way.
      id = R.id.m_back_line;
      View backLine = rootView.findViewById(id);
      if (backLine == null) {
        break missingId;
      }

      id = R.id.m_selector_root;
      RelativeLayout selectorRoot = rootView.findViewById(id);
      if (selectorRoot == null) {
        break missingId;
      }

      id = R.id.m_tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.m_tool_bar_bottom_line;
      View toolBarBottomLine = rootView.findViewById(id);
      if (toolBarBottomLine == null) {
        break missingId;
      }

      id = R.id.root_view_album_items;
      RelativeLayout rootViewAlbumItems = rootView.findViewById(id);
      if (rootViewAlbumItems == null) {
        break missingId;
      }

      id = R.id.rv_album_items;
      RecyclerView rvAlbumItems = rootView.findViewById(id);
      if (rvAlbumItems == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = rootView.findViewById(id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.rv_preview_selected_photos;
      RecyclerView rvPreviewSelectedPhotos = rootView.findViewById(id);
      if (rvPreviewSelectedPhotos == null) {
        break missingId;
      }

      id = R.id.tv_album_items;
      PressedTextView tvAlbumItems = rootView.findViewById(id);
      if (tvAlbumItems == null) {
        break missingId;
      }

      id = R.id.tv_done;
      PressedTextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityPuzzleSelectorBinding((ConstraintLayout) rootView, ivAlbumItems, ivBack,
          backLine, selectorRoot, toolBar, toolBarBottomLine, rootViewAlbumItems, rvAlbumItems,
          rvPhotos, rvPreviewSelectedPhotos, tvAlbumItems, tvDone, tvMessage);
    }
    // getResourceName gives the package:type/entry form, so a missing iv_back yields a message
    // ending in :id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
