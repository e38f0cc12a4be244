/*
 * View binding for the item_brain_question layout, whose root FrameLayout doubles as the container
 * field. inflate passes the inflated root to bind, which finds the error hint image and the
 * content text by id, or throws naming the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.alvaza.brain.R;
import com.alvaza.couplet.view.ChangeFontTextView;

public final class ItemBrainQuestionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivErrHint;

  @NonNull
  public final ChangeFontTextView tvContent;

  public ItemBrainQuestionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull AppCompatImageView ivErrHint, @NonNull ChangeFontTextView tvContent) {
    this.rootView = rootView;
    this.container = container;
    this.ivErrHint = ivErrHint;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemBrainQuestionBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a FrameLayout fails here with
    // ClassCastException rather than with the missing-view message.
    FrameLayout container = (FrameLayout)rootView;
    // id always holds the view id looked up last, so it names the missing view on failure
    int id = R.id.iv_err_hint;
    AppCompatImageView ivErrHint = (AppCompatImageView)rootView.findViewById(id);
    if (ivErrHint != null) {
      id = R.id.tv_content;
      ChangeFontTextView tvContent = (ChangeFontTextView)rootView.findViewById(id);
      if (tvContent != null) {
        // rootView and container are the same object.
        return new ItemBrainQuestionBinding(container, container, ivErrHint, tvContent);
      }
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ItemBrainQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, (ViewGroup)null, false);
  }

  @NonNull
  public static ItemBrainQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root, not the parent; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_brain_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }
}
