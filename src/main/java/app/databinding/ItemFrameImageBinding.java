/*
 * Holds a list-item layout's frame image and outline image next to its RelativeLayout root. The
 * inflate overloads create the view tree and pass it to bind, which finds iv_frame and then
 * iv_out_line and throws if either lookup returns null, naming that id. Because the fields are
 * final, a holder stays bound to one view tree for its life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ItemFrameImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final ImageView outLineImage;

  public ItemFrameImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView frameImage,
      @NonNull ImageView outLineImage) {
    this.rootView = rootView;
    this.frameImage = frameImage;
    this.outLineImage = outLineImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrameImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrameImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below, so bind sees
    // the same root either way.
    View root = inflater.inflate(R.layout.item_frame_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrameImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run frame first and outline second; if both are absent the message names only
    // iv_frame, since the first break ends the search.
    missingId: {
      id = R.id.iv_frame;
      ImageView frameImage = rootView.findViewById(id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.iv_out_line;
      ImageView outLineImage = rootView.findViewById(id);
      if (outLineImage == null) {
        break missingId;
      }

      // This succeeds only when the root is a RelativeLayout; other root types throw
      // ClassCastException.
      return new ItemFrameImageBinding((RelativeLayout) rootView, frameImage, outLineImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
