/*
 * Binds the item_cook_book_yangsheng layout: a ConstraintLayout root holding a CookBookImageView,
 * two text views and three plain views. inflate builds the tree and hands its root to bind. bind
 * resolves the six children by id in a fixed order and either returns a holder with every field
 * set or throws naming the first absent id. root and rootRef are the same ConstraintLayout.
 */
package app.cookbook.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cm.cookbook.R;
import cm.cookbook.view.CookBookImageView;

/**
 * This class holds references to views within the project and provides a convenient
 * reference point for other code in the module that needs to access these views.
 *
 * @see @layout/item_cook_book_yangsheng
 */
public final class ItemCookBookYangshengBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootRef;

  @NonNull
  public final CookBookImageView image;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * firstView, secondView and thirdView map to the ids view, view2 and view4, in that order, so
   * the field numbering does not follow the id suffixes.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  public ItemCookBookYangshengBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootRef, @NonNull CookBookImageView image,
      @NonNull TextView contentText, @NonNull TextView titleText, @NonNull View firstView,
      @NonNull View secondView, @NonNull View thirdView) {
    this.root = root;
    this.rootRef = rootRef;
    this.image = image;
    this.contentText = contentText;
    this.titleText = titleText;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCookBookYangshengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookBookYangshengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the view when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_cook_book_yangsheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookBookYangshengBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails this cast with a ClassCastException before any
      // child is checked.
      ConstraintLayout rootRef = (ConstraintLayout) rootView;

      id = R.id.image;
      CookBookImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // These last three are typed as plain View, so any view class carrying the id passes the
      // lookup without a cast failure.
      id = R.id.view;
      View firstView = rootView.findViewById(id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.view2;
      View secondView = rootView.findViewById(id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.view4;
      View thirdView = rootView.findViewById(id);
      if (thirdView == null) {
        break missingId;
      }

      return new ItemCookBookYangshengBinding((ConstraintLayout) rootView, rootRef, image,
          contentText, titleText, firstView, secondView, thirdView);
    }
    // Example: if tv_title is missing, id is R.id.tv_title here. image and tv_content were already
    // found, and view, view2 and view4 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
