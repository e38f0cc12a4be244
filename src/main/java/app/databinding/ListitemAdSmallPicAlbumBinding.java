/*
 * Binds the listitem_ad_small_pic_album layout: a LinearLayout root with four image views and an
 * ad-source text view. inflate creates the tree and bind looks up each of the five children by id
 * before building the binding, throwing a NullPointerException with the resource name of the first
 * one not found.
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

public final class ListitemAdSmallPicAlbumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * adDislike and ivListitemDislike come from two different ids, ad_dislike and
   * iv_listitem_dislike, so the layout must define both for bind to succeed.
   */
  @NonNull
  public final ImageView adDislike;

  @NonNull
  public final ImageView ivAdLogo;

  @NonNull
  public final ImageView ivListitemDislike;

  @NonNull
  public final ImageView ivListitemImage;

  @NonNull
  public final TextView tvListitemAdSource;

  public ListitemAdSmallPicAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adDislike, @NonNull ImageView ivAdLogo,
      @NonNull ImageView ivListitemDislike, @NonNull ImageView ivListitemImage,
      @NonNull TextView tvListitemAdSource) {
    this.rootView = rootView;
    this.adDislike = adDislike;
    this.ivAdLogo = ivAdLogo;
    this.ivListitemDislike = ivListitemDislike;
    this.ivListitemImage = ivListitemImage;
    this.tvListitemAdSource = tvListitemAdSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdSmallPicAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdSmallPicAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_ad_small_pic_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdSmallPicAlbumBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // ad_dislike is checked first, so a layout lacking several of these views reports ad_dislike
      // before any other.
      id = R.id.ad_dislike;
      ImageView adDislike = rootView.findViewById(id);
      if (adDislike == null) {
        break missingId;
      }

      id = R.id.iv_ad_logo;
      ImageView ivAdLogo = rootView.findViewById(id);
      if (ivAdLogo == null) {
        break missingId;
      }

      id = R.id.iv_listitem_dislike;
      ImageView ivListitemDislike = rootView.findViewById(id);
      if (ivListitemDislike == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image;
      ImageView ivListitemImage = rootView.findViewById(id);
      if (ivListitemImage == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_source;
      TextView tvListitemAdSource = rootView.findViewById(id);
      if (tvListitemAdSource == null) {
        break missingId;
      }

      // Five children plus the root make six constructor arguments, passed in the order the fields
      // are declared.
      return new ListitemAdSmallPicAlbumBinding((LinearLayout) rootView, adDislike, ivAdLogo,
          ivListitemDislike, ivListitemImage, tvListitemAdSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
