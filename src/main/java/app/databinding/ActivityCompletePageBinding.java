/*
 * Wraps the views of the activity_complete_page layout in one object, so callers reach them
 * through typed final fields instead of repeated findViewById calls. Both inflate overloads end in
 * bind, which looks up five required children of the root and turns the layout_top child into a
 * nested CompletePageBinding. It then either returns a binding holding them all or throws, naming
 * the first absent id. The root must be a LinearLayout, because bind casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bramerel.app.R;
import cm.largeboard.view.MyToolbar;

public final class ActivityCompletePageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final CompletePageBinding layoutTop;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MyToolbar toolbar;

  public ActivityCompletePageBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout adContainer, @NonNull CompletePageBinding layoutTop,
      @NonNull LinearLayout contentLayout, @NonNull MyToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.adContainer = adContainer;
    this.layoutTop = layoutTop;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complete_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletePageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from this block skips the return and lands on the throw, with id still holding the
    // lookup that failed; if app_bar is found but fl_ad_container is not, the message names
    // fl_ad_container.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      RelativeLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The included view is wrapped by its own binding before the remaining lookups, so the
      // nested object is ready for the constructor.
      CompletePageBinding binding_layoutTop = CompletePageBinding.bind(layoutTop);

      id = R.id.ll_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCompletePageBinding((LinearLayout) rootView, appBar, adContainer,
          binding_layoutTop, contentLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
