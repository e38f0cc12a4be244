/*
 * Inflates or wraps the item_material_page layout, giving typed access to its FrameLayout root and
 * three ImageViews: imageContent, ivNewest and ivVip. Every path goes through bind, which resolves
 * the three images in order and either returns a binding with all fields set or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class MaterialPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ImageView ivNewest;

  @NonNull
  public final ImageView ivVip;

  public MaterialPageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageContent,
      @NonNull ImageView ivNewest, @NonNull ImageView ivVip) {
    this.rootView = rootView;
    this.imageContent = imageContent;
    this.ivNewest = ivNewest;
    this.ivVip = ivVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the child is added by hand afterwards. A
    // true flag with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.item_material_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialPageBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.imageContent;
      // findViewById searches the root and its descendants, and its generic result is cast to the
      // variable type. A view with this id but of another class throws ClassCastException.
      ImageView imageContent = rootView.findViewById(id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.iv_newest;
      ImageView ivNewest = rootView.findViewById(id);
      if (ivNewest == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      return new MaterialPageBinding((FrameLayout) rootView, imageContent, ivNewest, ivVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
