/*
 * Binds the group photo bottom panel, whose LinearLayout root holds cancel and confirm images, a
 * RelativeLayout found under ll_bottom, and a RecyclerView. Each inflate overload inflates the
 * root detached, optionally adds it to a parent, and calls bind. bind checks the four ids in order
 * and builds the binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class GroupPhotoBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final ImageView imageConfirm;

  /**
   * Filled from id ll_bottom. Because the lookup result is assigned to a RelativeLayout, a view of
   * another type under that id throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public GroupPhotoBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCancel,
      @NonNull ImageView imageConfirm, @NonNull RelativeLayout bottomLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageCancel = imageCancel;
    this.imageConfirm = imageConfirm;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupPhotoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupPhotoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the panel's own root. The parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.include_group_photo_bottom, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupPhotoBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageCancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.imageConfirm;
      ImageView imageConfirm = rootView.findViewById(id);
      if (imageConfirm == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast is done only after every lookup has passed, and a root that is not a LinearLayout
      // throws ClassCastException here.
      return new GroupPhotoBottomBinding((LinearLayout) rootView, imageCancel, imageConfirm,
          bottomLayout, recyclerView);
    }
    // The reported id is the first one checked that came back null. If imageConfirm and
    // recycler_view are both missing, imageConfirm is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
