/*
 * Holds direct references to the views of the activity_puzzle layout, so callers avoid repeated
 * lookups. Callers either call inflate, which builds R.layout.activity_puzzle and hands the new
 * root to bind, or call bind on a root they already have. bind resolves fourteen child ids in a
 * fixed order. It returns a fully populated binding with final fields, or throws on the first id
 * it cannot find. rootView and rootLayout end up as the same RelativeLayout, because rootLayout is
 * the root cast rather than a looked-up child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huantansheng.easyphotos.models.puzzle.SquarePuzzleView;
import com.bramerel.app.R;

public final class ActivityPuzzleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind also stores this same object in
   * rootLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCompile;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout mBottomLayout;

  @NonNull
  public final FrameLayout mRootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final SquarePuzzleView puzzleView;

  @NonNull
  public final RecyclerView recyclerFunc;

  /**
   * Not a separate child view: bind fills it by casting the root itself instead of searching by
   * id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView textTitle;

  public ActivityPuzzleBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCompile,
      @NonNull TextView btnSave, @NonNull FrameLayout container, @NonNull ImageView imageBack,
      @NonNull View line1, @NonNull View line2, @NonNull RelativeLayout mBottomLayout,
      @NonNull FrameLayout mRootView, @NonNull ProgressBar progress,
      @NonNull FrameLayout progressFrame, @NonNull SquarePuzzleView puzzleView,
      @NonNull RecyclerView recyclerFunc, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout rlTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnCompile = btnCompile;
    this.btnSave = btnSave;
    this.container = container;
    this.imageBack = imageBack;
    this.line1 = line1;
    this.line2 = line2;
    this.mBottomLayout = mBottomLayout;
    this.mRootView = mRootView;
    this.progress = progress;
    this.progressFrame = progressFrame;
    this.puzzleView = puzzleView;
    this.recyclerFunc = recyclerFunc;
    this.rootLayout = rootLayout;
    this.rlTitle = rlTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent is used only to compute
    // layout params. The explicit addView below does the attaching, and bind then runs on the root
    // either way.
    View root = inflater.inflate(R.layout.activity_puzzle, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuzzleBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup most recently attempted, so after a break it names the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw below. Lookups stop at the first gap: if btn_compile is present but
    // btn_save is not, container and every later id are never searched.
    missingId: {
      id = R.id.btn_compile;
      TextView btnCompile = rootView.findViewById(id);
      if (btnCompile == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.m_bottom_layout;
      RelativeLayout mBottomLayout = rootView.findViewById(id);
      if (mBottomLayout == null) {
        break missingId;
      }

      id = R.id.m_root_view;
      FrameLayout mRootView = rootView.findViewById(id);
      if (mRootView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_frame;
      FrameLayout progressFrame = rootView.findViewById(id);
      if (progressFrame == null) {
        break missingId;
      }

      id = R.id.puzzle_view;
      SquarePuzzleView puzzleView = rootView.findViewById(id);
      if (puzzleView == null) {
        break missingId;
      }

      id = R.id.recycler_func;
      RecyclerView recyclerFunc = rootView.findViewById(id);
      if (recyclerFunc == null) {
        break missingId;
      }

      // No id is set and no null check is done here, because the root itself serves as rootLayout.
      // A root that is not a RelativeLayout fails with ClassCastException rather than the
      // missing-view error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every constructor argument is non-null as its
      // annotation requires.
      return new ActivityPuzzleBinding((RelativeLayout) rootView, btnCompile, btnSave, container,
          imageBack, line1, line2, mBottomLayout, mRootView, progress, progressFrame, puzzleView,
          recyclerFunc, rootLayout, rlTitle, textTitle);
    }
    // Resolves the integer id to its resource name, for example <package>:id/btn_save when
    // btn_save was missing, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
