/*
 * Binds item_pic_detail_ad, a FrameLayout root holding one PicDetailItemAdView with id
 * pic_detail_ad_view. inflate creates the tree and forwards it to bind, which either returns the
 * holder or throws, naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.view.PicDetailItemAdView;

public final class ItemPicDetailAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PicDetailItemAdView picDetailAdView;

  public ItemPicDetailAdBinding(@NonNull FrameLayout rootView,
      @NonNull PicDetailItemAdView picDetailAdView) {
    this.rootView = rootView;
    this.picDetailAdView = picDetailAdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicDetailAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicDetailAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added by hand below.
    View root = inflater.inflate(R.layout.item_pic_detail_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicDetailAdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pic_detail_ad_view;
      // The assignment casts the found view to PicDetailItemAdView, so a view of another type
      // under this id fails with ClassCastException.
      PicDetailItemAdView picDetailAdView = rootView.findViewById(id);
      if (picDetailAdView == null) {
        break missingId;
      }

      return new ItemPicDetailAdBinding((FrameLayout) rootView, picDetailAdView);
    }
    // There is only one lookup, so id here is always pic_detail_ad_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
