/*
 * Binds the listitem_ad_large_pic_album layout, a LinearLayout root with three ImageViews and one
 * TextView, into final fields. Both inflate overloads create the tree and call bind. bind resolves
 * the four ids in a fixed order and throws a NullPointerException naming the first one absent, so
 * a returned binding has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ListitemAdLargePicAlbumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView adLogo;

  /**
   * Bound as an ImageView, so the iv_listitem_dislike id must belong to an ImageView or subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageView listitemDislike;

  @NonNull
  public final ImageView listitemImage;

  @NonNull
  public final TextView adSource;

  public ListitemAdLargePicAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView adLogo,
      @NonNull ImageView listitemDislike, @NonNull ImageView listitemImage,
      @NonNull TextView adSource) {
    this.rootView = rootView;
    this.adLogo = adLogo;
    this.listitemDislike = listitemDislike;
    this.listitemImage = listitemImage;
    this.adSource = adSource;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdLargePicAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdLargePicAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with parent available yields layout params suited to that
    // parent; attachment then happens through addView only when requested, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.listitem_ad_large_pic_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdLargePicAlbumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Order matters for the error: if both iv_listitem_image and tv_listitem_ad_source are
    // missing, id holds iv_listitem_image when the block is left, since it is tried first.
    missingId: {
      id = R.id.iv_ad_logo;
      ImageView adLogo = rootView.findViewById(id);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.iv_listitem_dislike;
      ImageView listitemDislike = rootView.findViewById(id);
      if (listitemDislike == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image;
      ImageView listitemImage = rootView.findViewById(id);
      if (listitemImage == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_source;
      TextView adSource = rootView.findViewById(id);
      if (adSource == null) {
        break missingId;
      }

      return new ListitemAdLargePicAlbumBinding((LinearLayout) rootView, adLogo, listitemDislike,
          listitemImage, adSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
