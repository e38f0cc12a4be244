/*
 * Gives typed access to the views of the ad_layout_tt_custom_native_vertical_img_view_main layout.
 * The inflate overloads build that layout and pass its root to bind. bind looks up seven child
 * views by id: three Buttons, three ImageViews and one TextView. It then constructs the binding
 * with the root cast to RelativeLayout. Every field is final and set once, and getRoot returns the
 * same root object that bind received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class AdLayoutTtCustomNativeVerticalImgViewMainBinding implements ViewBinding {
  /**
   * The root passed to bind; it must be a RelativeLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnListitemCreative;

  @NonNull
  public final Button btnListitemRemove;

  @NonNull
  public final Button btnListitemStop;

  @NonNull
  public final ImageView ivAdLogo;

  @NonNull
  public final ImageView ivListitemDislike;

  @NonNull
  public final ImageView ivListitemImage;

  @NonNull
  public final TextView tvListitemAdTitle;

  /**
   * Assigns each view to its field and does no checks of its own; bind is the path that guarantees
   * the views exist.
   */
  public AdLayoutTtCustomNativeVerticalImgViewMainBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnListitemCreative, @NonNull Button btnListitemRemove,
      @NonNull Button btnListitemStop, @NonNull ImageView ivAdLogo,
      @NonNull ImageView ivListitemDislike, @NonNull ImageView ivListitemImage,
      @NonNull TextView tvListitemAdTitle) {
    this.rootView = rootView;
    this.btnListitemCreative = btnListitemCreative;
    this.btnListitemRemove = btnListitemRemove;
    this.btnListitemStop = btnListitemStop;
    this.ivAdLogo = ivAdLogo;
    this.ivListitemDislike = ivListitemDislike;
    this.ivListitemImage = ivListitemImage;
    this.tvListitemAdTitle = tvListitemAdTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutTtCustomNativeVerticalImgViewMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutTtCustomNativeVerticalImgViewMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root itself. The optional
    // addView below then attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_layout_tt_custom_native_vertical_img_view_main,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutTtCustomNativeVerticalImgViewMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both btn_listitem_remove and iv_ad_logo
      // are absent, the block breaks at btn_listitem_remove, and that is the one named.
      id = R.id.btn_listitem_creative;
      Button btnListitemCreative = rootView.findViewById(id);
      if (btnListitemCreative == null) {
        break missingId;
      }

      id = R.id.btn_listitem_remove;
      Button btnListitemRemove = rootView.findViewById(id);
      if (btnListitemRemove == null) {
        break missingId;
      }

      id = R.id.btn_listitem_stop;
      Button btnListitemStop = rootView.findViewById(id);
      if (btnListitemStop == null) {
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

      id = R.id.tv_listitem_ad_title;
      TextView tvListitemAdTitle = rootView.findViewById(id);
      if (tvListitemAdTitle == null) {
        break missingId;
      }

      // The cast happens only after all seven lookups succeed, so a root of the wrong type fails
      // here with ClassCastException, not with the missing-view message.
      return new AdLayoutTtCustomNativeVerticalImgViewMainBinding((RelativeLayout) rootView,
          btnListitemCreative, btnListitemRemove, btnListitemStop, ivAdLogo, ivListitemDislike,
          ivListitemImage, tvListitemAdTitle);
    }
    // id is the value last assigned before the break, which is always the lookup that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
