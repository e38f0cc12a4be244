/*
 * Binds the find-detail activity layout and exposes a content container, a toolbar and a
 * ViewPager2, all resolved once in bind from a FrameLayout root. The frameLayout field is not
 * looked up by id: it is the root itself, so rootView and frameLayout refer to the same object.
 */
package app.learning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.learning.R;
import cm.largeboard.view.MyToolbar;

public final class ActivityLearningFindDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat clContent;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final ViewPager2 vpDetail;

  public ActivityLearningFindDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat clContent, @NonNull FrameLayout frameLayout,
      @NonNull MyToolbar toolbar, @NonNull ViewPager2 vpDetail) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
    this.vpDetail = vpDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningFindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningFindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. The addView below is the only way this method attaches the view, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_learning_find_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningFindDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be reported by name.
    int id;
    // Lookups run cl_content, view_toolbar, then vp_detail. A null at any step breaks out with id
    // still naming that view.
    missingId: {
      id = R.id.cl_content;
      LinearLayoutCompat clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // This is a cast, not a lookup. A root that is not a FrameLayout throws ClassCastException
      // here, before the toolbar is searched.
      FrameLayout frameLayout = (FrameLayout) rootView;

      // The toolbar field is bound to the view_toolbar id, not to an id named toolbar.
      id = R.id.view_toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_detail;
      ViewPager2 vpDetail = rootView.findViewById(id);
      if (vpDetail == null) {
        break missingId;
      }

      return new ActivityLearningFindDetailBinding((FrameLayout) rootView, clContent, frameLayout,
          toolbar, vpDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
