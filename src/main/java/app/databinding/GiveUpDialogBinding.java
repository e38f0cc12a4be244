/*
 * Inflates or wraps the dialog_give_up layout and exposes its LinearLayout root, a close icon, a
 * content container and two answer texts. inflate delegates to bind, which checks the four
 * children in a fixed order and stops at the first one absent, so a binding returned from bind has
 * every field non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class GiveUpDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView textYes;

  public GiveUpDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull TextView textNo, @NonNull TextView textYes) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.textNo = textNo;
    this.textYes = textYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiveUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so the root's layout_
    // width and height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiveUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_give_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiveUpDialogBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.textNo;
      TextView textNo = rootView.findViewById(id);
      if (textNo == null) {
        break missingId;
      }

      id = R.id.textYes;
      TextView textYes = rootView.findViewById(id);
      if (textYes == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, and only after all four lookups have passed.
      return new GiveUpDialogBinding((LinearLayout) rootView, ivClose, llContent, textNo, textYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
