/*
 * Binds the view_tab layout: a RelativeLayout root with an ImageView, a LinearLayout and a
 * TextView. inflate builds the tree and passes it to bind. bind resolves the three children by id
 * in a fixed order and throws naming the first absent one, so every field of a returned holder is
 * non-null.
 */
package app.cookbook.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cm.cookbook.R;

/**
 * This class holds references to views within the project and provides a convenient
 * reference point for other code in the module that needs to access these views.
 *
 * @see @layout/view_tab
 */
public final class ViewTabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tabText;

  public ViewTabBinding(@NonNull RelativeLayout root, @NonNull ImageView tabIcon,
      @NonNull LinearLayout contentLayout, @NonNull TextView tabText) {
    this.root = root;
    this.tabIcon = tabIcon;
    this.contentLayout = contentLayout;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params. The addView below attaches the view when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast to RelativeLayout only in the return, after all three lookups succeed. A
      // wrongly typed root is therefore reported as a ClassCastException, not as a missing id.
      id = R.id.iv_tab;
      ImageView tabIcon = rootView.findViewById(id);
      if (tabIcon == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so this view may sit at any depth under the root.
      // If the id repeats, the first match the search meets is used.
      id = R.id.lin_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      return new ViewTabBinding((RelativeLayout) rootView, tabIcon, contentLayout, tabText);
    }
    // Example: if lin_content is missing, id is R.id.lin_content here, iv_tab was already found,
    // and tv_tab is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
