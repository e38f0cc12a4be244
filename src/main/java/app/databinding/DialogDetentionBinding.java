/*
 * Binds the dialog_detention layout into typed view fields. inflate builds the view tree, bind
 * checks each required child id in turn, and the constructor stores the results. The container
 * field is not looked up: it is the root itself, so rootView and container always refer to the
 * same ConstraintLayout. A missing child aborts with a NullPointerException carrying that child's
 * resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bramerel.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogDetentionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tryButton;

  /**
   * Same object as rootView; bind assigns it from a cast of the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView handIcon;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView contentText;

  public DialogDetentionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tryButton,
      @NonNull ConstraintLayout container, @NonNull ImageView backgroundImage,
      @NonNull ImageView closeIcon, @NonNull ImageView handIcon,
      @NonNull LinearLayout dialogLayout, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.tryButton = tryButton;
    this.container = container;
    this.backgroundImage = backgroundImage;
    this.closeIcon = closeIcon;
    this.handIcon = handIcon;
    this.dialogLayout = dialogLayout;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects; parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_detention, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetentionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bt_try;
      TextView tryButton = rootView.findViewById(id);
      if (tryButton == null) {
        break missingId;
      }

      // The root needs no lookup, so this step cannot break out; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView handIcon = rootView.findViewById(id);
      if (handIcon == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      LinearLayout dialogLayout = rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // Casts rootView again for the rootView field; the result is the same object already held in
      // container.
      return new DialogDetentionBinding((ConstraintLayout) rootView, tryButton, container,
          backgroundImage, closeIcon, handIcon, dialogLayout, contentText);
    }
    // Only reached after a break; id still holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
