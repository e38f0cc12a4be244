/*
 * Binds the joke list item layout. inflate creates its FrameLayout root, and bind finds the label
 * image and the content text beneath it and returns them together in one holder. An adapter can
 * then reuse these references instead of searching the tree on every update.
 */
package app.joke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.joke.R;

public final class ItemJokeListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvContent;

  public ItemJokeListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLabel,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJokeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJokeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout parameters. Attachment, when asked for, happens
    // separately through addView.
    View root = inflater.inflate(R.layout.item_joke_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJokeListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be reported by name.
    int id;
    // Lookups run iv_label, then tv_content. The first one missing is named in the thrown
    // NullPointerException.
    missingId: {
      id = R.id.iv_label;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemJokeListBinding((FrameLayout) rootView, ivLabel, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
