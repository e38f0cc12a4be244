/*
 * Gives typed access to the views of the listitem_ad_bottom_album layout. The inflate overloads
 * inflate it and pass the root to bind. bind finds a Button, an ImageView and two TextViews by id
 * and stores them with the root cast to LinearLayout. Some field names differ from the ids they
 * come from, so a lookup and its field cannot be matched by name alone.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ListitemAdBottomAlbumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with id btn_listitem_creative.
   */
  @NonNull
  public final Button createButton;

  /**
   * Filled from the view with id iv_listitem_icon.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView listitemAdDesc;

  @NonNull
  public final TextView listitemAdTitle;

  public ListitemAdBottomAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull Button createButton, @NonNull ImageView icon, @NonNull TextView listitemAdDesc,
      @NonNull TextView listitemAdTitle) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.icon = icon;
    this.listitemAdDesc = listitemAdDesc;
    this.listitemAdTitle = listitemAdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdBottomAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdBottomAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root is returned. A true attachToParent then
    // calls addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.listitem_ad_bottom_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdBottomAlbumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_listitem_creative;
      Button createButton = rootView.findViewById(id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.iv_listitem_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_desc;
      TextView listitemAdDesc = rootView.findViewById(id);
      if (listitemAdDesc == null) {
        break missingId;
      }

      // Last of the four lookups. It is reached only if the button, icon and description were all
      // found, and only then can tv_listitem_ad_title be the id reported.
      id = R.id.tv_listitem_ad_title;
      TextView listitemAdTitle = rootView.findViewById(id);
      if (listitemAdTitle == null) {
        break missingId;
      }

      return new ListitemAdBottomAlbumBinding((LinearLayout) rootView, createButton, icon,
          listitemAdDesc, listitemAdTitle);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
