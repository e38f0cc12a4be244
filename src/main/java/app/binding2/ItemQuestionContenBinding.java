/*
 * Binds the item_question_conten layout, exposing its ConstraintLayout root twice, as rootView and
 * as layout, along with a hint image and a title text. inflate creates the tree and delegates to
 * bind. bind looks up the two children by id and throws, naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.answer.R;

public final class ItemQuestionContenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView whenever the binding comes from bind.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView ivHint;

  @NonNull
  public final TextView tvQuestionTitle;

  public ItemQuestionContenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull AppCompatImageView ivHint,
      @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivHint = ivHint;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionContenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionContenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_conten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionContenBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the child lookups, the cast below happens before any search, so a root that is not a
    // ConstraintLayout throws ClassCastException even if both children exist.
    missingId: {
      // The root view itself doubles as the layout field.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // If iv_hint is absent the message names it and tv_question_title is not searched; if only
      // tv_question_title is absent, id has moved on and the message names that.
      id = R.id.iv_hint;
      AppCompatImageView ivHint = rootView.findViewById(id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      return new ItemQuestionContenBinding((ConstraintLayout) rootView, layout, ivHint,
          tvQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
