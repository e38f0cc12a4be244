/*
 * Binds the photo_activity_main layout: a ConstraintLayout root and nine required children, among
 * them an ArcMenuView, a HomeIndicator, a TabLayout and a ViewPager, plus ad containers and image
 * views. inflate creates the tree and passes it to bind, which resolves each child by ID in
 * declaration order. The binding is built only when all nine are found. The first missing child
 * ends the search and is named in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.bramerel.app.R;
import com.bramerel.app.view.ArcMenuView;
import com.bramerel.app.view.HomeIndicator;

public final class PhotoActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArcMenuView arcMenuView;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView iconCloseAd;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final HomeIndicator indicator;

  @NonNull
  public final LinearLayout llIconAdContainer;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor only stores references and performs no lookups or null checks, so callers that
   * use it directly must supply every view themselves.
   */
  public PhotoActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcMenuView arcMenuView, @NonNull FrameLayout flAdContainer,
      @NonNull ImageView iconCloseAd, @NonNull ImageView imageSetting,
      @NonNull HomeIndicator indicator, @NonNull LinearLayout llIconAdContainer,
      @NonNull RelativeLayout relativeLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.arcMenuView = arcMenuView;
    this.flAdContainer = flAdContainer;
    this.iconCloseAd = iconCloseAd;
    this.imageSetting = imageSetting;
    this.indicator = indicator;
    this.llIconAdContainer = llIconAdContainer;
    this.relativeLayout = relativeLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the view. Attachment is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before its lookup, so breaking out leaves id naming the view that
    // failed. For example, if indicator is absent the message names indicator, and
    // llIconAdContainer, relativeLayout, tabLayout and viewPager are never searched.
    missingId: {
      id = R.id.arcMenuView;
      ArcMenuView arcMenuView = rootView.findViewById(id);
      if (arcMenuView == null) {
        break missingId;
      }

      id = R.id.flAdContainer;
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.iconCloseAd;
      ImageView iconCloseAd = rootView.findViewById(id);
      if (iconCloseAd == null) {
        break missingId;
      }

      id = R.id.imageSetting;
      ImageView imageSetting = rootView.findViewById(id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.indicator;
      HomeIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llIconAdContainer;
      LinearLayout llIconAdContainer = rootView.findViewById(id);
      if (llIconAdContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeed; the root cast here throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new PhotoActivityMainBinding((ConstraintLayout) rootView, arcMenuView, flAdContainer,
          iconCloseAd, imageSetting, indicator, llIconAdContainer, relativeLayout, tabLayout,
          viewPager);
    }
    // getResourceName maps the failing numeric id to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
