/*
 * Holds typed references to the two children of the activity_main layout: a MainTabLayout and a
 * MyViewPager inside a LinearLayout root. Both inflate overloads build the view tree and pass its
 * root to bind. A view that is already inflated can go to bind directly. bind looks up each child
 * once and throws if any is absent, so a binding it returns never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cm.largeboard.view.MainTabLayout;
import com.bramerel.app.view.MyViewPager;
import cm.lib.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MainTabLayout tabLayout;

  @NonNull
  public final MyViewPager viewPager;

  public ActivityMainBinding(@NonNull LinearLayout root, @NonNull MainTabLayout tabLayout,
      @NonNull MyViewPager viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root. A given parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(cm.largeboard.R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast at the end throws ClassCastException. Children
   * are found with findViewById, which searches the root and all its descendants. Example: if
   * tab_layout is present but view_pager is not, id still holds R.id.view_pager and the exception
   * names that id.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tab_layout;
      MainTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // getResourceName turns the numeric id back into its "package:type/entry" name for the
    // message. For an id these resources do not know, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
