/*
 * Holds typed references to the views of the ad_layout_icon_source_layout layout. inflate builds
 * the view tree and hands it to bind, which finds each child by id and either returns a binding or
 * throws, naming the first id it could not find. The root layout is exposed twice, as rootView and
 * as root, and both refer to the same RelativeLayout object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class AdIconSourceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivListitemDislike;

  @NonNull
  public final TextView tvListitemAdSource;

  public AdIconSourceBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull ImageView ivListitemDislike, @NonNull TextView tvListitemAdSource) {
    this.rootView = rootView;
    this.root = root;
    this.ivListitemDislike = ivListitemDislike;
    this.tvListitemAdSource = tvListitemAdSource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdIconSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdIconSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching happens in the addView below, and a true attachToParent with a null parent fails
    // at that call.
    View root = inflater.inflate(R.layout.ad_layout_icon_source_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdIconSourceBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception names the missing one.
    int id;
    missingId: {
      // root is a cast of rootView itself, not a looked-up child. A root that is not a
      // RelativeLayout therefore throws ClassCastException here, before any id is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.iv_listitem_dislike;
      ImageView ivListitemDislike = (ImageView) rootView.findViewById(id);
      if (ivListitemDislike == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_source;
      TextView tvListitemAdSource = (TextView) rootView.findViewById(id);
      if (tvListitemAdSource == null) {
        break missingId;
      }

      return new AdIconSourceBinding((RelativeLayout) rootView, root, ivListitemDislike,
          tvListitemAdSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
