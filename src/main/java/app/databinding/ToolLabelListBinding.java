/*
 * Binds the tool_label_list layout, whose root is itself a LabelList, exposed both as rootView and
 * as list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.view.LabelList;

public final class ToolLabelListBinding implements ViewBinding {
  @NonNull
  public final LabelList rootView;

  @NonNull
  public final LabelList list;

  public ToolLabelListBinding(@NonNull LabelList rootView, @NonNull LabelList list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LabelList getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolLabelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_label_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolLabelListBinding bind(@NonNull View rootView) {
    // No child ids are looked up, so a missing-view message never applies. A null root fails here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // list is the root itself. If the inflated root is not a LabelList, this cast throws
    // ClassCastException.
    LabelList list = (LabelList) rootView;

    return new ToolLabelListBinding((LabelList) rootView, list);
  }
}
