/*
 * Binds the view_setting_item layout: an icon, a title, an enter arrow, a divider line and a
 * switch image inside a RelativeLayout. bind checks iv_enter, iv_icon, iv_line, rb_switch and
 * tv_title in that order, and returns a binding only when all five exist. The first missing one is
 * named in the thrown NullPointerException. The root is stored twice, as rootView and as root, and
 * both are the same object.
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

public final class SettingItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView rbSwitch;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvTitle;

  public SettingItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEnter,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLine, @NonNull ImageView rbSwitch,
      @NonNull RelativeLayout root, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.ivIcon = ivIcon;
    this.ivLine = ivLine;
    this.rbSwitch = rbSwitch;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. If attachToParent is true, a non-null parent is needed, since
    // addView below is called on it directly.
    View root = inflater.inflate(R.layout.view_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception names the missing one.
    int id;
    missingId: {
      id = R.id.iv_enter;
      ImageView ivEnter = (ImageView) rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = (ImageView) rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.rb_switch;
      ImageView rbSwitch = (ImageView) rootView.findViewById(id);
      if (rbSwitch == null) {
        break missingId;
      }

      // This cast sits between the rb_switch and tv_title lookups and leaves id unchanged. A root
      // of the wrong type throws ClassCastException here, after four children were found but
      // before tv_title is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SettingItemBinding((RelativeLayout) rootView, ivEnter, ivIcon, ivLine, rbSwitch,
          root, tvTitle);
    }
    // When every view except tv_title is found, id was last set to R.id.tv_title, so the message
    // names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
