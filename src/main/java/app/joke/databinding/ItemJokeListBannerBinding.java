/*
 * Wraps the banner list item layout. Its root LinearLayout is the only view exposed, and bind does
 * no child lookups; it only checks the root and casts it.
 */
package app.joke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.joke.R;

public final class ItemJokeListBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemJokeListBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJokeListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJokeListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_joke_list_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJokeListBannerBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit null check is the only validation, and it fails fast
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayout.
    return new ItemJokeListBannerBinding((LinearLayout) rootView);
  }
}
