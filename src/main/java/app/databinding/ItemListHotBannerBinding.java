/*
 * Wraps the item_list_hot_banner layout, whose root FrameLayout doubles as the banner frame, so
 * bind performs no child lookups. Both inflate methods end in bind, which only checks for null and
 * casts the root.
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

public final class ItemListHotBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerFrame;

  public ItemListHotBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerFrame) {
    this.rootView = rootView;
    this.bannerFrame = bannerFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHotBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHotBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root FrameLayout is returned; addView then attaches
    // it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_hot_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHotBannerBinding bind(@NonNull View rootView) {
    // bind has no id lookups, so this explicit check is its only way of rejecting a null root, and
    // it names the parameter rather than a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bannerFrame is the cast root itself, so it and rootView refer to one object. A root of
    // another type throws ClassCastException.
    FrameLayout bannerFrame = (FrameLayout) rootView;

    return new ItemListHotBannerBinding((FrameLayout) rootView, bannerFrame);
  }
}
