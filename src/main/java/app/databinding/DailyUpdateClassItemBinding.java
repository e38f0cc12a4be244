/*
 * Binds the item_list_daily_update_class layout to typed final fields: a LinearLayout root, three
 * ImageViews and two plain Views. inflate creates the tree and passes its root to bind. bind
 * resolves each child id in a fixed order, and the first one not found ends the labelled block, so
 * the exception names that id. A binding is returned only when all five lookups succeed, and its
 * references never change because every field is final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class DailyUpdateClassItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ImageView imageTagNewest;

  @NonNull
  public final View viewRectLeft;

  @NonNull
  public final View viewRectRight;

  public DailyUpdateClassItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBadge, @NonNull ImageView imageContent,
      @NonNull ImageView imageTagNewest, @NonNull View viewRectLeft, @NonNull View viewRectRight) {
    this.rootView = rootView;
    this.imageBadge = imageBadge;
    this.imageContent = imageContent;
    this.imageTagNewest = imageTagNewest;
    this.viewRectLeft = viewRectLeft;
    this.viewRectRight = viewRectRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyUpdateClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyUpdateClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. Attaching is done below with addView, so
    // the returned binding's root is the inflated LinearLayout.
    View root = inflater.inflate(R.layout.item_list_daily_update_class, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyUpdateClassItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. For example, if imageBadge and imageContent are found but
    // imageTagNewest is not, id still holds R.id.imageTagNewest when the break lands below, and
    // the two view ids after it are never looked up.
    missingId: {
      id = R.id.imageBadge;
      ImageView imageBadge = rootView.findViewById(id);
      if (imageBadge == null) {
        break missingId;
      }

      id = R.id.imageContent;
      ImageView imageContent = rootView.findViewById(id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.imageTagNewest;
      ImageView imageTagNewest = rootView.findViewById(id);
      if (imageTagNewest == null) {
        break missingId;
      }

      id = R.id.view_rect_left;
      View viewRectLeft = rootView.findViewById(id);
      if (viewRectLeft == null) {
        break missingId;
      }

      id = R.id.view_rect_right;
      View viewRectRight = rootView.findViewById(id);
      if (viewRectRight == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DailyUpdateClassItemBinding((LinearLayout) rootView, imageBadge, imageContent,
          imageTagNewest, viewRectLeft, viewRectRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
