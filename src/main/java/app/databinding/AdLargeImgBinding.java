/*
 * Gives typed, final access to the views of the ad_layout_tt_custom_native_large_img_view_main
 * layout so callers skip repeated lookups. Both inflate overloads inflate the layout and hand its
 * root to bind. bind can also be called on a view that is already inflated. It finds each required
 * child by ID, wraps the info child in its own AdTtSourceViewBinding, and only then builds the
 * instance. If any child is missing, binding stops with a NullPointerException that names that ID,
 * so a returned instance never holds a null field.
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

/**
 * ViewBinding for {@code ad_layout_tt_custom_native_large_img_view_main}
 */
public final class AdLargeImgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View adTitleCreativeBtnLayout;

  /**
   * Stores the nested binding built from the view with ID info, not the raw view, so that view's
   * children are reached through this object.
   */
  @NonNull
  public final AdTtSourceViewBinding info;

  @NonNull
  public final ImageView ivAdLogo;

  @NonNull
  public final ImageView ivListitemDislike;

  @NonNull
  public final ImageView ivListitemImage;

  /**
   * Stores the references as given and checks nothing; bind is the path that guarantees every
   * argument was found.
   */
  public AdLargeImgBinding(@NonNull RelativeLayout rootView,
      @NonNull View adTitleCreativeBtnLayout, @NonNull AdTtSourceViewBinding info,
      @NonNull ImageView ivAdLogo, @NonNull ImageView ivListitemDislike,
      @NonNull ImageView ivListitemImage) {
    this.rootView = rootView;
    this.adTitleCreativeBtnLayout = adTitleCreativeBtnLayout;
    this.info = info;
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
  public static AdLargeImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLargeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.ad_layout_tt_custom_native_large_img_view_main, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLargeImgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the first
    // view not found and skips every later lookup.
    missingId: {
      id = R.id.ad_title_creative_btn_layout;
      View adTitleCreativeBtnLayout = rootView.findViewById(id);
      if (adTitleCreativeBtnLayout == null) {
        break missingId;
      }

      id = R.id.info;
      View info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }
      // Runs only after info was found, so the nested bind always receives a non-null view.
      AdTtSourceViewBinding binding_info = AdTtSourceViewBinding.bind(info);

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

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new AdLargeImgBinding((RelativeLayout) rootView, adTitleCreativeBtnLayout, binding_info,
          ivAdLogo, ivListitemDislike, ivListitemImage);
    }
    // Example: if iv_ad_logo is absent, id still holds R.id.iv_ad_logo, so the message ends with
    // that resource's name in package:id/iv_ad_logo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
