/*
 * Holds typed references to the root RelativeLayout of R.layout.view_make_picture_top_control_bar
 * and its six child views, so callers reach them as fields instead of looking each one up. inflate
 * builds the view tree and hands it to bind, which finds each child by ID. If any child is absent,
 * bind fails with that ID's resource name. getRoot returns the root so it can be placed in a
 * window or parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.bramerel.app.R;

public final class MakePictureTopControlBarBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView imageCancel;

  @androidx.annotation.NonNull
  public final ImageView imageNext;

  @androidx.annotation.NonNull
  public final ImageView imagePrevious;

  @androidx.annotation.NonNull
  public final Space spaceCenter;

  @androidx.annotation.NonNull
  public final TextView textDefine;

  @androidx.annotation.NonNull
  public final TextView textSave;

  /**
   * Takes views that have already been found; callers normally reach it through bind, which checks
   * that each one exists.
   */
  public MakePictureTopControlBarBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageView imageCancel, @androidx.annotation.NonNull ImageView imageNext,
      @androidx.annotation.NonNull ImageView imagePrevious, @androidx.annotation.NonNull Space spaceCenter,
      @androidx.annotation.NonNull TextView textDefine, @androidx.annotation.NonNull TextView textSave) {
    this.rootView = rootView;
    this.imageCancel = imageCancel;
    this.imageNext = imageNext;
    this.imagePrevious = imagePrevious;
    this.spaceCenter = spaceCenter;
    this.textDefine = textDefine;
    this.textSave = textSave;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MakePictureTopControlBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MakePictureTopControlBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout parameters, and
    // attaching is done by hand below, which is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_make_picture_top_control_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MakePictureTopControlBarBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imageCancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.imageNext;
      ImageView imageNext = rootView.findViewById(id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.imagePrevious;
      ImageView imagePrevious = rootView.findViewById(id);
      if (imagePrevious == null) {
        break missingId;
      }

      id = R.id.spaceCenter;
      Space spaceCenter = rootView.findViewById(id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.textDefine;
      TextView textDefine = rootView.findViewById(id);
      if (textDefine == null) {
        break missingId;
      }

      id = R.id.textSave;
      TextView textSave = rootView.findViewById(id);
      if (textSave == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new MakePictureTopControlBarBinding((RelativeLayout) rootView, imageCancel, imageNext,
          imagePrevious, spaceCenter, textDefine, textSave);
    }
    // Reached only through a break, with id still holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
