/*
 * Inflates the input-word-correct dialog layout and binds its LinearLayoutCompat root, a cancel
 * text and a title. inflate produces the tree and passes the root to bind. bind resolves
 * cancel_text and then title, returning a binding only when both are present and otherwise
 * throwing an exception that names the missing ID.
 */
package app.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;

public final class InputWordCorrectDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView title;

  public InputWordCorrectDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InputWordCorrectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no LayoutParams from a container during inflation. The
    // view is also returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputWordCorrectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is never asked to attach, bind always receives the layout root. When
    // attaching is requested, addView is called on the parent afterwards, and the parent must not
    // be null.
    View root = inflater.inflate(R.layout.dialog_input_word_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputWordCorrectDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // cancel_text is checked before title, so if both are missing, the exception names
      // cancel_text.
      id = R.id.cancel_text;
      AppCompatTextView cancelText = (AppCompatTextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only after both lookups succeed. The root cast to LinearLayoutCompat
      // can still fail with ClassCastException.
      return new InputWordCorrectDialogBinding((LinearLayoutCompat) rootView, cancelText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
