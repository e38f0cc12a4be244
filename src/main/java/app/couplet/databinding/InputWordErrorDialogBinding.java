/*
 * Inflates the input-word-error dialog layout and binds its LinearLayoutCompat root and five text
 * views: cancel_text, two tip texts, errorTip and title. inflate creates the tree and hands its
 * root to bind. bind resolves the five IDs in a fixed order and throws an exception naming the
 * first missing one. Otherwise it builds the binding so that all fields are non-null.
 */
package app.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;

public final class InputWordErrorDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final TextView coupletTip2Text;

  @NonNull
  public final TextView coupletTipText;

  @NonNull
  public final AppCompatTextView errorTip;

  @NonNull
  public final AppCompatTextView title;

  public InputWordErrorDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cancelText, @NonNull TextView coupletTip2Text,
      @NonNull TextView coupletTipText, @NonNull AppCompatTextView errorTip,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.coupletTip2Text = coupletTip2Text;
    this.coupletTipText = coupletTipText;
    this.errorTip = errorTip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InputWordErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputWordErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root handed to bind is the layout's own root. When
    // attachToParent is true, the view is added afterwards, and the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_input_word_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputWordErrorDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.cancel_text;
      AppCompatTextView cancelText = (AppCompatTextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      // The two tip views are cast to plain TextView, unlike the AppCompatTextView fields. Any
      // TextView subclass placed in the layout under these IDs satisfies the cast.
      id = R.id.couplet_tip2_text;
      TextView coupletTip2Text = (TextView) rootView.findViewById(id);
      if (coupletTip2Text == null) {
        break missingId;
      }

      id = R.id.couplet_tip_text;
      TextView coupletTipText = (TextView) rootView.findViewById(id);
      if (coupletTipText == null) {
        break missingId;
      }

      // The ID is errorTip, in camel case, unlike the snake-case IDs around it. It must match the
      // layout exactly for the lookup to succeed.
      id = R.id.errorTip;
      AppCompatTextView errorTip = (AppCompatTextView) rootView.findViewById(id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The constructor takes the views in the same order as the lookups above: cancelText,
      // coupletTip2Text, coupletTipText, errorTip, title.
      return new InputWordErrorDialogBinding((LinearLayoutCompat) rootView, cancelText,
          coupletTip2Text, coupletTipText, errorTip, title);
    }
    // id records the failed lookup, so the message names exactly one of the five IDs, the earliest
    // missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
