/*
 * Binds the view_image_menu_item layout, a LinearLayout root with the ImageView iv_menu_icon and
 * the TextView tv_menu_name. It looks up the same ids as ViewImageCommonItemBinding but inflates a
 * different layout resource. Each binding's inflate therefore yields its own layout, while bind
 * accepts any LinearLayout-rooted tree that holds both ids.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ViewImageMenuItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final TextView tvMenuName;

  public ViewImageMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuIcon,
      @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation is followed by an optional addView; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_image_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing id, leaving id set to it; both views must exist for a
    // binding to be returned.
    missingId: {
      id = R.id.iv_menu_icon;
      ImageView ivMenuIcon = rootView.findViewById(id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new ViewImageMenuItemBinding((LinearLayout) rootView, ivMenuIcon, tvMenuName);
    }
    // Converts the missing id to its resource name, so the message ends with something like
    // id/tv_menu_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
