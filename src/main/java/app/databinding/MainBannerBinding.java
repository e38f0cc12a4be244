/*
 * Binds the main_banner layout: a ConstraintLayout root with a ViewPager2, a RecyclerView and a
 * NestedScrollableHost, each found by ID. inflate creates the tree and passes its root to bind.
 * bind checks banner, recyclerView and topView in that order and returns a binding holding all
 * three plus the root. Otherwise it throws NullPointerException naming the first ID that was not
 * found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bramerel.app.R;
import com.bramerel.app.view.NestedScrollableHost;

public final class MainBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 banner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as NestedScrollableHost, so the view under the topView ID must be that class or a
   * subclass; any other class throws ClassCastException at the lookup in bind.
   */
  @NonNull
  public final NestedScrollableHost topView;

  public MainBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 banner,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollableHost topView) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; addView below attaches
    // it on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.main_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the ID whose lookup just failed. Example: if banner and
    // recyclerView are found but topView is not, the message names topView.
    missingId: {
      id = R.id.banner;
      ViewPager2 banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topView;
      NestedScrollableHost topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed; a root of another class throws
      // ClassCastException here.
      return new MainBannerBinding((ConstraintLayout) rootView, banner, recyclerView, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
