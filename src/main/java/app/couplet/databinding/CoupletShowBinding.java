/*
 * Binds the couplet display layout: a close image, three text views for the first, horizontal and
 * second lines, and a status bar view. inflate turns the layout resource into a view tree and
 * passes the root to bind. bind fetches each child by id in order and builds the binding only if
 * all five are present. Otherwise it throws a NullPointerException naming the missing id.
 */
package app.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;
import com.weather.app.view.StatusBarView;

/**
 * A view binding class for the layout 'activity_couplet_show.xml'.
 */
public final class CoupletShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView horizontalText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final StatusBarView statusBar;

  public CoupletShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeView,
      @NonNull TextView firstText, @NonNull TextView horizontalText, @NonNull TextView secondText,
      @NonNull StatusBarView statusBar) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.firstText = firstText;
    this.horizontalText = horizontalText;
    this.secondText = secondText;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoupletShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupletShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout root, not the parent, reaches bind. With
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_couplet_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupletShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id holds the one that failed.
      id = R.id.closeView;
      ImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.couplet_show_first_text;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.couplet_show_horizontal_text;
      TextView horizontalText = rootView.findViewById(id);
      if (horizontalText == null) {
        break missingId;
      }

      id = R.id.couplet_show_second_text;
      TextView secondText = rootView.findViewById(id);
      // A missing second-line text stops here even if the status bar exists, so the error names
      // couplet_show_second_text.
      if (secondText == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children have been found.
      return new CoupletShowBinding((LinearLayout) rootView, closeView, firstText, horizontalText,
          secondText, statusBar);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
