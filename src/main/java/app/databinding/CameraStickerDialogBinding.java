/*
 * Binds the camera sticker dialog layout, a LinearLayout root with a tab strip, a ViewPager2, a
 * progress bar and an included bottom bar. inflate always creates the view detached and attaches
 * it only on request, then calls bind. bind looks up each child in a fixed order and wraps the
 * bottom bar in its own nested binding. It throws a NullPointerException naming the first id that
 * was not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bramerel.app.R;

public final class CameraStickerDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included bottom bar. It is built by that binding's own bind from the
   * view found under layout_bottom.
   */
  @NonNull
  public final ViewImageBottomBarBinding layoutBottom;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same object as rootView, taken from the root by a cast rather than an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public CameraStickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ViewImageBottomBarBinding layoutBottom, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout container, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.progressBar = progressBar;
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraStickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraStickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, and the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_camera_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraStickerDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_bottom;
      // Fetched as a plain View because it is only passed on to the nested binding's bind.
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before progress_bar and the
      // later ids are checked.
      ViewImageBottomBarBinding binding_layoutBottom = ViewImageBottomBarBinding.bind(layoutBottom);

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup is done here. A root that is not a LinearLayout throws ClassCastException at
      // this point, before tab_layout is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new CameraStickerDialogBinding((LinearLayout) rootView, binding_layoutBottom,
          progressBar, container, tabLayout, viewPager);
    }
    // id holds the first lookup that returned null. For example, if layout_bottom is found but
    // progress_bar is not, progress_bar is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
