/*
 * Binds the view_arc_menu_start layout: a ConstraintLayout root with two ImageViews and three
 * TextViews, plus a container field. inflate builds the tree and passes it to bind, which resolves
 * each child by ID. bind throws a NullPointerException naming the first one missing. The container
 * field holds the root view itself, not a separate child.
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

public final class ViewArcMenuStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, set in bind from the root cast rather than from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPuzzle;

  /**
   * Parameters come in the order rootView, ivBg, container, which differs from the field
   * declaration order. Direct callers must pass them in this parameter order.
   */
  public ViewArcMenuStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ConstraintLayout container, @NonNull ImageView ivButton,
      @NonNull TextView tvCut, @NonNull TextView tvEdit, @NonNull TextView tvPuzzle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.container = container;
    this.ivButton = ivButton;
    this.tvCut = tvCut;
    this.tvEdit = tvEdit;
    this.tvPuzzle = tvPuzzle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArcMenuStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached default with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArcMenuStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done once below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_arc_menu_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArcMenuStartBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // No lookup and no null check. The root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout root is another type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivButton;
      ImageView ivButton = (ImageView) rootView.findViewById(id);
      if (ivButton == null) {
        break missingId;
      }

      // Remaining checks go tvCut, tvEdit, tvPuzzle, and the first null ends the block.
      id = R.id.tvCut;
      TextView tvCut = (TextView) rootView.findViewById(id);
      if (tvCut == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvPuzzle;
      TextView tvPuzzle = (TextView) rootView.findViewById(id);
      if (tvPuzzle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, so ivBg comes before container.
      return new ViewArcMenuStartBinding((ConstraintLayout) rootView, ivBg, container, ivButton,
          tvCut, tvEdit, tvPuzzle);
    }
    // id holds the last ID looked up, never the container, since container has no ID lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
