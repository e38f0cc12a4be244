/*
 * Binds a bottom tool bar layout made of an add area, its image and three RecyclerViews, keeping
 * each under a typed field on a LinearLayout root. inflate builds the tree from
 * view_make_picture_bottom_tool_bar and passes it to bind, which checks five ids in turn. It
 * throws with the resource name of the first absent one. The holder sets no adapters or listeners;
 * the lists are handed to callers as found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class MakePictureBottomToolBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout addFrame;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final RecyclerView extendList;

  @NonNull
  public final RecyclerView objectList;

  @NonNull
  public final RecyclerView transformList;

  public MakePictureBottomToolBarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addFrame, @NonNull ImageView addImage,
      @NonNull RecyclerView extendList, @NonNull RecyclerView objectList,
      @NonNull RecyclerView transformList) {
    this.rootView = rootView;
    this.addFrame = addFrame;
    this.addImage = addImage;
    this.extendList = extendList;
    this.objectList = objectList;
    this.transformList = transformList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakePictureBottomToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakePictureBottomToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from the class name; this binding is tied to that resource,
    // and bind expects its ids.
    View root = inflater.inflate(R.layout.view_make_picture_bottom_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakePictureBottomToolBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // flAdd is looked up first, so it is the id reported whenever it is absent, whatever the
      // state of the others.
      id = R.id.flAdd;
      FrameLayout addFrame = rootView.findViewById(id);
      if (addFrame == null) {
        break missingId;
      }

      id = R.id.imageAdd;
      ImageView addImage = rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.rvExtend;
      // The three lists are matched by id rather than by position, so reordering them in the
      // layout does not change which field gets which list.
      RecyclerView extendList = rootView.findViewById(id);
      if (extendList == null) {
        break missingId;
      }

      id = R.id.rvObjs;
      RecyclerView objectList = rootView.findViewById(id);
      if (objectList == null) {
        break missingId;
      }

      id = R.id.rvTransform;
      RecyclerView transformList = rootView.findViewById(id);
      if (transformList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the three RecyclerView arguments share a type, so only
      // their order keeps each list in its own field.
      return new MakePictureBottomToolBarBinding((LinearLayout) rootView, addFrame, addImage,
          extendList, objectList, transformList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
