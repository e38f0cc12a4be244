/*
 * Binds the activity_home layout, whose root FrameLayout is the only view it exposes, stored as
 * both rootView and content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class HomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  public HomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // With no ids to look up there is no missing-view path. The only checks are this explicit null
    // test, whose message is just "rootView", and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content is the root itself, so a root that is not a FrameLayout throws ClassCastException
    // here.
    FrameLayout content = (FrameLayout) rootView;

    return new HomeBinding((FrameLayout) rootView, content);
  }
}
