/*
 * Binds the item_take_pic_filter layout, a ConstraintLayout holding an image, a text and a
 * FrameLayout. Callers get typed access either by inflating through inflate or by binding an
 * existing root with bind.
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

public final class TakePicFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView controlRecyclerImg;

  @NonNull
  public final TextView controlRecyclerText;

  @NonNull
  public final FrameLayout flImg;

  public TakePicFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView controlRecyclerImg, @NonNull TextView controlRecyclerText,
      @NonNull FrameLayout flImg) {
    this.rootView = rootView;
    this.controlRecyclerImg = controlRecyclerImg;
    this.controlRecyclerText = controlRecyclerText;
    this.flImg = flImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakePicFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout_
    // attributes only take effect once a parent assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakePicFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_take_pic_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakePicFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order control_recycler_img, control_recycler_text, fl_img, and the
      // first one that returns null sets the id that is reported.
      id = R.id.control_recycler_img;
      ImageView controlRecyclerImg = (ImageView) rootView.findViewById(id);
      if (controlRecyclerImg == null) {
        break missingId;
      }

      id = R.id.control_recycler_text;
      TextView controlRecyclerText = (TextView) rootView.findViewById(id);
      if (controlRecyclerText == null) {
        break missingId;
      }

      id = R.id.fl_img;
      // fl_img must resolve to a FrameLayout; a view of another class under that id throws
      // ClassCastException.
      FrameLayout flImg = (FrameLayout) rootView.findViewById(id);
      if (flImg == null) {
        break missingId;
      }

      return new TakePicFilterBinding((ConstraintLayout) rootView, controlRecyclerImg,
          controlRecyclerText, flImg);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
