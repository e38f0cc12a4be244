/*
 * Inflates the base-know item layout and keeps typed references to its views. inflate builds the
 * view tree and passes its root to bind, which looks up each required child by ID and either
 * returns a binding holding them or throws an exception naming the missing ID. The root
 * LinearLayout is also stored as container, so both fields point at the same object.
 */
package app.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;
import com.alvaza.couplet.view.ChangeFontTextView;

public final class BaseKnowItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ChangeFontTextView titleText;

  public BaseKnowItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ChangeFontTextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseKnowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseKnowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout parameters, and attaching is
    // always done separately. This way bind always receives the layout's own root and never the
    // parent, which is what inflate would return if it attached the view itself. Callers that pass
    // true must also supply a parent.
    View root = inflater.inflate(R.layout.item_couplet_base_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseKnowItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // No lookup is needed because the root itself serves as the container. The cast throws
      // ClassCastException, not the missing-view error, if the layout's root is not a
      // LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.title_text;
      ChangeFontTextView titleText = (ChangeFontTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new BaseKnowItemBinding((LinearLayout) rootView, container, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
