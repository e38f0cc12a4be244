/*
 * Binds the learning soul fragment layout: a FrameLayout root that also serves as contentLayout,
 * plus a single ViewPager2 found by id. inflate builds the tree, and bind checks the one required
 * child, throwing a NullPointerException that names it if it is absent.
 */
package app.learning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.learning.R;

public final class FragmentLearningSoulBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ViewPager2 vpLearningSoul;

  public FragmentLearningSoulBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ViewPager2 vpLearningSoul) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.vpLearningSoul = vpLearningSoul;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningSoulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearningSoulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps inflation and attachment separate. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_learning_soul, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningSoulBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be reported by name.
    int id;
    missingId: {
      // contentLayout is the root cast to FrameLayout, so both fields point at one view. Any other
      // root type throws ClassCastException.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.vp_learning_soul;
      ViewPager2 vpLearningSoul = rootView.findViewById(id);
      if (vpLearningSoul == null) {
        break missingId;
      }

      return new FragmentLearningSoulBinding((FrameLayout) rootView, contentLayout, vpLearningSoul);
    }
    // Only vp_learning_soul can be named here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
