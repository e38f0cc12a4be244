/*
 * Binds the ConstraintLayout root of R.layout.item_wm_name0 to an ImageView imageVip and a
 * TextView textWM. inflate builds the tree and calls bind, which checks imageVip first and textWM
 * second. bind throws a NullPointerException naming the first id it cannot find, and returns the
 * binding when both are present.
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

public final class WmNameItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final TextView textWM;

  public WmNameItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageVip,
      @NonNull TextView textWM) {
    this.rootView = rootView;
    this.imageVip = imageVip;
    this.textWM = textWM;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WmNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WmNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wm_name0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmNameItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageVip;
      ImageView imageVip = rootView.findViewById(id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.textWM;
      TextView textWM = rootView.findViewById(id);
      if (textWM == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // were found.
      return new WmNameItemBinding((ConstraintLayout) rootView, imageVip, textWM);
    }
    // This is reached only by a break. If imageVip is found but textWM is not, id still holds
    // R.id.textWM, and getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
