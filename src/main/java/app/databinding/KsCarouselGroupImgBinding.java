/*
 * Binds a carousel group-image layout made of a LinearLayout root, a text view, a dislike image,
 * two container views and three images in left, middle and right slots. inflate creates the root
 * detached, adds it to a parent only when asked, and passes it to bind. bind finds all seven
 * children by id in a fixed order. It throws a NullPointerException naming the first one not
 * found.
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

public final class KsCarouselGroupImgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from id ad_desc, not from an id matching its field name.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView dislike;

  /**
   * Held as a plain View, found under ad_download_container, so type-specific methods need a cast
   * by the caller.
   */
  @NonNull
  public final View downloadContainer;

  /**
   * Also a plain View, found under ad_h5_container.
   */
  @NonNull
  public final View h5Container;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageMid;

  @NonNull
  public final ImageView imageRight;

  public KsCarouselGroupImgBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull ImageView dislike, @NonNull View downloadContainer, @NonNull View h5Container,
      @NonNull ImageView imageLeft, @NonNull ImageView imageMid, @NonNull ImageView imageRight) {
    this.rootView = rootView;
    this.title = title;
    this.dislike = dislike;
    this.downloadContainer = downloadContainer;
    this.h5Container = h5Container;
    this.imageLeft = imageLeft;
    this.imageMid = imageMid;
    this.imageRight = imageRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KsCarouselGroupImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KsCarouselGroupImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of the parent, and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_ks_carousel_custom_group_img, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KsCarouselGroupImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run in the order ad_desc, ad_dislike, ad_download_container, ad_h5_container, then
      // the three image slots. This order decides which id a failure reports.
      id = R.id.ad_desc;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ad_dislike;
      ImageView dislike = rootView.findViewById(id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.ad_download_container;
      View downloadContainer = rootView.findViewById(id);
      if (downloadContainer == null) {
        break missingId;
      }

      id = R.id.ad_h5_container;
      View h5Container = rootView.findViewById(id);
      if (h5Container == null) {
        break missingId;
      }

      // The three image slots are checked left, middle and right. If ad_image_mid and
      // ad_image_right are both absent, only ad_image_mid is reported.
      id = R.id.ad_image_left;
      ImageView imageLeft = rootView.findViewById(id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.ad_image_mid;
      ImageView imageMid = rootView.findViewById(id);
      if (imageMid == null) {
        break missingId;
      }

      id = R.id.ad_image_right;
      ImageView imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new KsCarouselGroupImgBinding((LinearLayout) rootView, title, dislike,
          downloadContainer, h5Container, imageLeft, imageMid, imageRight);
    }
    // id still holds the failed lookup, and its resource name becomes the suffix of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
