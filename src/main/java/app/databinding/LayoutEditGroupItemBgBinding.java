/*
 * Binds layout_edit_group_item_bg, whose root is itself a BottomBgListView. bind makes no id
 * lookups: it casts the root and stores it in both rootView and listView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.main.image.background.BottomBgListView;

public final class LayoutEditGroupItemBgBinding implements ViewBinding {
  @NonNull
  public final BottomBgListView rootView;

  /**
   * The same object as rootView, not a child view.
   */
  @NonNull
  public final BottomBgListView listView;

  public LayoutEditGroupItemBgBinding(@NonNull BottomBgListView rootView,
      @NonNull BottomBgListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public BottomBgListView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditGroupItemBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditGroupItemBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_edit_group_item_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditGroupItemBgBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a BottomBgListView.
    BottomBgListView listView = (BottomBgListView) rootView;

    return new LayoutEditGroupItemBgBinding((BottomBgListView) rootView, listView);
  }
}
