/*
 * Binds the dialog_select_guide layout: a ConstraintLayout root with an image frame, a guide image
 * and three text views. inflate builds the tree and passes its root to bind, which finds the five
 * children by id in field order and returns them with the root. A missing child ends the search at
 * once and is named in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class SelectGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final ImageView ivGuideImg;

  @NonNull
  public final TextView tvGuideText1;

  @NonNull
  public final TextView tvGuideText2;

  @NonNull
  public final TextView tvKnow;

  /**
   * Only stores the views. tvGuideText1 and tvGuideText2 share a type, so their order here matters
   * and must match the order in bind's call.
   */
  public SelectGuideBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flImg,
      @NonNull ImageView ivGuideImg, @NonNull TextView tvGuideText1,
      @NonNull TextView tvGuideText2, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.flImg = flImg;
    this.ivGuideImg = ivGuideImg;
    this.tvGuideText1 = tvGuideText1;
    this.tvGuideText2 = tvGuideText2;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached while a non-null parent supplies layout params; addView
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_select_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // fl_img is checked first, so if it and later views are all absent, the message names
      // fl_img.
      id = R.id.fl_img;
      FrameLayout flImg = (FrameLayout) rootView.findViewById(id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.iv_guide_img;
      ImageView ivGuideImg = (ImageView) rootView.findViewById(id);
      if (ivGuideImg == null) {
        break missingId;
      }

      id = R.id.tv_guide_text_1;
      TextView tvGuideText1 = (TextView) rootView.findViewById(id);
      if (tvGuideText1 == null) {
        break missingId;
      }

      id = R.id.tv_guide_text_2;
      TextView tvGuideText2 = (TextView) rootView.findViewById(id);
      if (tvGuideText2 == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = (TextView) rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new SelectGuideBinding((ConstraintLayout) rootView, flImg, ivGuideImg, tvGuideText1,
          tvGuideText2, tvKnow);
    }
    // For example, if only tv_know is missing, the four earlier checks pass and id still holds
    // tv_know here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
