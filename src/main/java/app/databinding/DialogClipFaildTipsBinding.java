/*
 * Holds typed references to the views of the dialog_clip_faild_tips layout: a LinearLayout root
 * and three TextViews. Both inflate overloads end in bind, and bind can also be called on a view
 * tree that is already inflated. bind looks up each child by id and passes them to the
 * constructor, so every field is set once and then stays fixed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramerel.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogClipFaildTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView textYes;

  @NonNull
  public final TextView tvSeeTeach;

  public DialogClipFaildTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView textNo,
      @NonNull TextView textYes, @NonNull TextView tvSeeTeach) {
    this.rootView = rootView;
    this.textNo = textNo;
    this.textYes = textYes;
    this.tvSeeTeach = tvSeeTeach;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClipFaildTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClipFaildTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater only uses parent to build layout
    // params. Attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_clip_faild_tips, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClipFaildTipsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labeled block to the throw below. id always holds the id
    // of the latest lookup, so the message names the first view that was not found.
    missingId: {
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

      id = R.id.tvSeeTeach;
      TextView tvSeeTeach = rootView.findViewById(id);
      if (tvSeeTeach == null) {
        break missingId;
      }

      return new DialogClipFaildTipsBinding((LinearLayout) rootView, textNo, textYes, tvSeeTeach);
    }
    // getResourceName turns the int id into its full name, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
