/*
 * Binds the native small-image ad layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up five child views by id and stores them with
 * the root in a new instance. Callers can also call bind directly on a tree they inflated
 * themselves. All fields are final and set once in the constructor, so an instance stays tied to
 * one inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class AdNativeSmallImgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContentPanel;

  @NonNull
  public final View adTitleCreativeBtnLayout;

  @NonNull
  public final ImageView ivAdLogo;

  @NonNull
  public final ImageView ivListitemDislike;

  @NonNull
  public final ImageView ivListitemImage;

  /**
   * Stores the given views as they are, with no lookup or checks; bind is the path that confirms
   * each view exists before calling this.
   */
  public AdNativeSmallImgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContentPanel, @NonNull View adTitleCreativeBtnLayout,
      @NonNull ImageView ivAdLogo, @NonNull ImageView ivListitemDislike,
      @NonNull ImageView ivListitemImage) {
    this.rootView = rootView;
    this.adContentPanel = adContentPanel;
    this.adTitleCreativeBtnLayout = adTitleCreativeBtnLayout;
    this.ivAdLogo = ivAdLogo;
    this.ivListitemDislike = ivListitemDislike;
    this.ivListitemImage = ivListitemImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeSmallImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeSmallImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // here; attaching happens in the next step through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ad_layout_tt_custom_native_small_img_view_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeSmallImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_contentPanel;
      // findViewById searches the root and its descendants; the cast throws ClassCastException if
      // the view with this id is not a RelativeLayout.
      RelativeLayout adContentPanel = (RelativeLayout) rootView.findViewById(id);
      if (adContentPanel == null) {
        break missingId;
      }

      id = R.id.ad_title_creative_btn_layout;
      View adTitleCreativeBtnLayout = rootView.findViewById(id);
      if (adTitleCreativeBtnLayout == null) {
        break missingId;
      }

      id = R.id.iv_ad_logo;
      ImageView ivAdLogo = (ImageView) rootView.findViewById(id);
      if (ivAdLogo == null) {
        break missingId;
      }

      id = R.id.iv_listitem_dislike;
      ImageView ivListitemDislike = (ImageView) rootView.findViewById(id);
      if (ivListitemDislike == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image;
      ImageView ivListitemImage = (ImageView) rootView.findViewById(id);
      if (ivListitemImage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root itself must be a RelativeLayout for
      // this cast.
      return new AdNativeSmallImgBinding((RelativeLayout) rootView, adContentPanel,
          adTitleCreativeBtnLayout, ivAdLogo, ivListitemDislike, ivListitemImage);
    }
    // getResourceName turns the id left by the break into a full name of the form
    // package:id/entry; for example, a missing logo view gives a message ending in iv_ad_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
