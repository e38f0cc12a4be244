/*
 * Binds the cs_arc_layout layout, rooted in a MotionLayout, to six typed fields: three image views
 * and three text views. Both inflate overloads finish in bind. bind checks each id in turn and
 * either returns a fully populated instance or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class CsArcLayoutBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPuzzle;

  public CsArcLayoutBinding(@NonNull MotionLayout rootView, @NonNull ImageView ivBackground,
      @NonNull ImageView ivButton, @NonNull ImageView ivCover, @NonNull TextView tvCut,
      @NonNull TextView tvEdit, @NonNull TextView tvPuzzle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivButton = ivButton;
    this.ivCover = ivCover;
    this.tvCut = tvCut;
    this.tvEdit = tvEdit;
    this.tvPuzzle = tvPuzzle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsArcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsArcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens through addView below.
    // The value handed to bind is therefore always the layout's own root.
    View root = inflater.inflate(R.layout.cs_arc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsArcLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The field is named ivBackground but is looked up under ivBg, so renaming either one must
      // keep the R.id reference in step.
      id = R.id.ivBg;
      ImageView ivBackground = (ImageView) rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivButton;
      ImageView ivButton = (ImageView) rootView.findViewById(id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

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

      // Every lookup has succeeded here. The root is cast to MotionLayout, so a root of any other
      // class fails with ClassCastException.
      return new CsArcLayoutBinding((MotionLayout) rootView, ivBackground, ivButton, ivCover, tvCut,
          tvEdit, tvPuzzle);
    }
    // id still holds the last value assigned before the break, which is the first missing id in
    // lookup order; for example, if tvCut and tvPuzzle are both absent, tvCut is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
