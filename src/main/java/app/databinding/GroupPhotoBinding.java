/*
 * Binds the activity_group_photo layout, rooted in a FrameLayout, to eleven typed child fields,
 * two of them custom view classes. Callers inflate through either inflate overload or hand an
 * existing root to bind. bind resolves ten children by id in a fixed order and takes one field
 * straight from the root. It throws for the first id that resolves to null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.main.groupphoto.view.MPLayerCopyView;
import com.bramerel.app.view.GroupPhotoBottomView;

public final class GroupPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GroupPhotoBottomView bottomView;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * Holds a different view from flBottom: it is found under R.id.flBottom, whereas flBottom comes
   * from R.id.fl_bottom.
   */
  @NonNull
  public final FrameLayout flBottomCopy;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final FrameLayout flTransform;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final FrameLayout layerLayout;

  @NonNull
  public final MPLayerCopyView layerView;

  @NonNull
  public final TextView textDefine;

  @NonNull
  public final RelativeLayout toolBar;

  public GroupPhotoBinding(@NonNull FrameLayout rootView, @NonNull GroupPhotoBottomView bottomView,
      @NonNull FrameLayout flBottom, @NonNull FrameLayout flBottomCopy,
      @NonNull FrameLayout frameRoot, @NonNull FrameLayout flTransform,
      @NonNull ImageView imageCancel, @NonNull ImageView ivBg, @NonNull FrameLayout layerLayout,
      @NonNull MPLayerCopyView layerView, @NonNull TextView textDefine,
      @NonNull RelativeLayout toolBar) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.flBottom = flBottom;
    this.flBottomCopy = flBottomCopy;
    this.frameRoot = frameRoot;
    this.flTransform = flTransform;
    this.imageCancel = imageCancel;
    this.ivBg = ivBg;
    this.layerLayout = layerLayout;
    this.layerView = layerView;
    this.textDefine = textDefine;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned View is the layout's root FrameLayout. A supplied
    // parent only contributes layout params unless attachToParent adds it, and in that case the
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_group_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupPhotoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_view;
      GroupPhotoBottomView bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      // fl_bottom and flBottom are separate ids that must both exist. If fl_bottom exists but
      // flBottom does not, the break carries R.id.flBottom and the message names that entry.
      id = R.id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottomCopy = rootView.findViewById(id);
      if (flBottomCopy == null) {
        break missingId;
      }

      // frameRoot is the root itself, so this step has no id and no null check. That is why id is
      // not reassigned before it: a later failure still reports its own id.
      FrameLayout frameRoot = (FrameLayout) rootView;

      id = R.id.fl_transform;
      FrameLayout flTransform = rootView.findViewById(id);
      if (flTransform == null) {
        break missingId;
      }

      id = R.id.imageCancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layer_layout;
      FrameLayout layerLayout = rootView.findViewById(id);
      if (layerLayout == null) {
        break missingId;
      }

      id = R.id.layer_view;
      // The view under layer_view must be an MPLayerCopyView. A plain view of another class there
      // throws ClassCastException instead of the missing-view exception.
      MPLayerCopyView layerView = rootView.findViewById(id);
      if (layerView == null) {
        break missingId;
      }

      id = R.id.textDefine;
      TextView textDefine = rootView.findViewById(id);
      if (textDefine == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // This point is reached only when all ten lookups return non-null. The cast then requires
      // the inflated root to be a FrameLayout.
      return new GroupPhotoBinding((FrameLayout) rootView, bottomView, flBottom, flBottomCopy,
          frameRoot, flTransform, imageCancel, ivBg, layerLayout, layerView, textDefine, toolBar);
    }
    // id still holds the value set just before the failing lookup. The resource name built from it
    // identifies that view in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
