/*
 * Holds the views of a group item whose root is a ConstraintLayout: an icon, a CustomRecyclerView
 * and a tag label. inflate loads the layout detached, attaches it when asked, and hands the root
 * to bind. bind finds each child by id in order and raises a NullPointerException naming the first
 * id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.view.CustomRecyclerView;

public final class MattingGroupItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView tagText;

  public MattingGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView moreIcon, @NonNull CustomRecyclerView recyclerView,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.moreIcon = moreIcon;
    this.recyclerView = recyclerView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MattingGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MattingGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout parameters for the
    // root. bind still receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_matting_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MattingGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView moreIcon = rootView.findViewById(id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findViewById casts to the declared type, so the view with id recycler_view must be a
      // CustomRecyclerView or a subclass of it. Any other type throws ClassCastException instead
      // of the missing-view error.
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      // Reaching this line means all three children were found. The order of the constructor
      // arguments must match the parameter list, because two of them share no type check beyond
      // View subclasses.
      return new MattingGroupItemBinding((ConstraintLayout) rootView, moreIcon, recyclerView,
          tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
