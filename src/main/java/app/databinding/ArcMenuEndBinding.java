/*
 * Binds the arc menu end layout, a ConstraintLayout root holding a background image, a button
 * image and three text labels. inflate creates the view tree detached, optionally adds it to the
 * given parent, and then hands the root to bind. bind finds five children by id in a fixed order
 * and throws a NullPointerException naming the first one missing. The container field is not
 * looked up; it is the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ArcMenuEndBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * through an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView button;

  @NonNull
  public final TextView cut;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView puzzle;

  public ArcMenuEndBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull ConstraintLayout container, @NonNull ImageView button, @NonNull TextView cut,
      @NonNull TextView edit, @NonNull TextView puzzle) {
    this.rootView = rootView;
    this.background = background;
    this.container = container;
    this.button = button;
    this.cut = cut;
    this.edit = edit;
    this.puzzle = puzzle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcMenuEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcMenuEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_arc_menu_end, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcMenuEndBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // There is no lookup here, so container can never be reported as missing. A root that is not
      // a ConstraintLayout throws ClassCastException at this cast, before ivButton is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivButton;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tvCut;
      TextView cut = rootView.findViewById(id);
      if (cut == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.tvPuzzle;
      TextView puzzle = rootView.findViewById(id);
      if (puzzle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and container end up as
      // the same instance.
      return new ArcMenuEndBinding((ConstraintLayout) rootView, background, container, button, cut,
          edit, puzzle);
    }
    // id holds the first lookup that failed. If ivBg is present but both ivButton and tvCut are
    // absent, the message names ivButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
