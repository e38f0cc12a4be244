/*
 * Binds the item_couplet_input_word layout. inflate loads it, and bind finds its views. The root
 * is itself the FrameLayout container, so rootView and container are the same view, and wordText
 * must be found by id or bind throws.
 */
package app.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;

public final class CoupletInputWordItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView wordText;

  private CoupletInputWordItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull TextView wordText) {
    this.rootView = rootView;
    this.container = container;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoupletInputWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupletInputWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added to parent afterwards only when asked. With
    // attachToParent true and a null parent, this throws NullPointerException.
    View root = inflater.inflate(R.layout.item_couplet_input_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupletInputWordItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed look-up break out with id still set, so the error below can
    // name the missing view.
    missingId: {
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.word_text;
      TextView wordText = rootView.findViewById(id);
      if (wordText == null) {
        break missingId;
      }

      return new CoupletInputWordItemBinding((FrameLayout) rootView, container, wordText);
    }
    // getResourceName turns the id into its full "package:id/word_text" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
