/*
 * Binds the view_setting_item layout: a RelativeLayout row with enter, icon, divider-line and
 * switch images plus title and description texts. bind looks each child up once, except relItem,
 * which is the root itself, so relItem and rootView are the same object. The ids iv_icon and
 * tv_title come from cm.lib.R and the rest from the imported cm.largeboard.R.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cm.largeboard.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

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
  public final RelativeLayout relItem;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  public SettingItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEnter,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLine, @NonNull ImageView rbSwitch,
      @NonNull RelativeLayout relItem, @NonNull TextView tvDescribe, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.ivIcon = ivIcon;
    this.ivLine = ivLine;
    this.rbSwitch = rbSwitch;
    this.relItem = relItem;
    this.tvDescribe = tvDescribe;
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
    // Inflation is detached; attaching to parent is a separate step that needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_enter;
      ImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      // This id is taken from cm.lib.R rather than the imported R; the icon in the layout must
      // carry that id for the lookup to succeed.
      id = cm.lib.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.rb_switch;
      ImageView rbSwitch = rootView.findViewById(id);
      if (rbSwitch == null) {
        break missingId;
      }

      // No lookup and no failure path: the row container is the root, cast to RelativeLayout, and
      // a root of another type throws ClassCastException here.
      RelativeLayout relItem = (RelativeLayout) rootView;

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = cm.lib.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SettingItemBinding((RelativeLayout) rootView, ivEnter, ivIcon, ivLine, rbSwitch,
          relItem, tvDescribe, tvTitle);
    }
    // If tv_describe is missing, id still holds its value, the message ends with that resource
    // name, and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
