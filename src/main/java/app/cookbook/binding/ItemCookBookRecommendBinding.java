/*
 * Binds the item_cook_book_recommend layout: a FrameLayout root with a CookBookImageView, two
 * AppCompatImageViews and two text views. inflate creates the tree and passes its root to bind.
 * bind fetches the five children by id in a fixed order, stops at the first absent one and throws
 * with that id's resource name. A returned holder therefore has every field set, and root and
 * rootRef are the same FrameLayout.
 */
package app.cookbook.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cm.cookbook.R;
import cm.cookbook.view.CookBookImageView;

/**
 * This class holds references to views within the project and provides a convenient
 * reference point for other code in the module that needs to access these views.
 *
 * @see @layout/item_cook_book_recommend
 */
public final class ItemCookBookRecommendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout rootRef;

  @NonNull
  public final CookBookImageView image;

  @NonNull
  public final AppCompatImageView imageLike;

  @NonNull
  public final AppCompatImageView overlay;

  @NonNull
  public final TextView cookTitle;

  @NonNull
  public final TextView likeText;

  public ItemCookBookRecommendBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootRef,
      @NonNull CookBookImageView image, @NonNull AppCompatImageView imageLike,
      @NonNull AppCompatImageView overlay, @NonNull TextView cookTitle,
      @NonNull TextView likeText) {
    this.root = root;
    this.rootRef = rootRef;
    this.image = image;
    this.imageLike = imageLike;
    this.overlay = overlay;
    this.cookTitle = cookTitle;
    this.likeText = likeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCookBookRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookBookRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater produce layout params for that
    // parent while leaving attachment to the addView below. If attachToParent is true and parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_cook_book_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookBookRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Casting first means a root that is not a FrameLayout fails with a ClassCastException
      // before any child lookup.
      FrameLayout rootRef = (FrameLayout) rootView;

      id = R.id.image;
      // findViewById casts its result to the declared type. A view with this id but of a different
      // class therefore fails with a ClassCastException instead of the missing-view message.
      CookBookImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_like;
      AppCompatImageView imageLike = rootView.findViewById(id);
      if (imageLike == null) {
        break missingId;
      }

      // The field name overlay differs from the id mengban. The lookup depends only on the id, so
      // renaming that id in the layout means changing this line too.
      id = R.id.mengban;
      AppCompatImageView overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.tv_cook_title;
      TextView cookTitle = rootView.findViewById(id);
      if (cookTitle == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView likeText = rootView.findViewById(id);
      if (likeText == null) {
        break missingId;
      }

      return new ItemCookBookRecommendBinding((FrameLayout) rootView, rootRef, image, imageLike,
          overlay, cookTitle, likeText);
    }
    // Example: if image and image_like exist but mengban does not, id holds R.id.mengban here and
    // the later lookups never run. Only mengban is reported, even if tv_like is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
