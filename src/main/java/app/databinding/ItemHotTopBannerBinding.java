/*
 * Gives typed access to an item_hot_top_banner view: a CardView root holding one image view and
 * one text view. inflate creates the tree and passes it to bind, which resolves both children by
 * id and either returns the filled object or throws naming the first absent child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ItemHotTopBannerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final TextView textTitle;

  public ItemHotTopBannerBinding(@NonNull CardView rootView, @NonNull ImageView imageContent,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageContent = imageContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false keeps the returned view the card itself,
    // with layout params taken from parent when one is given.
    View root = inflater.inflate(R.layout.item_hot_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // imageContent is looked up first, so a layout lacking both children reports imageContent.
      id = R.id.imageContent;
      ImageView imageContent = rootView.findViewById(id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException here.
      return new ItemHotTopBannerBinding((CardView) rootView, imageContent, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
