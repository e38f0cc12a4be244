/*
 * Binds the views of the ad_layout_gdt_custom_slide layout to typed final fields, so callers reach
 * its sixteen child views without doing their own lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind checks every required id in a fixed order and either returns a fully
 * populated instance or throws. As a result, no field of a binding produced by bind is null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class AdGdtCustomSlideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout adInfoContainer;

  @NonNull
  public final Button btnCta;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final FrameLayout customContainer;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final LinearLayout native3img;

  @NonNull
  public final LinearLayout native3imgAdContainer;

  @NonNull
  public final TextView native3imgDesc;

  @NonNull
  public final TextView native3imgTitle;

  @NonNull
  public final LinearLayoutCompat nativeAdContainer;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores the given views without any checks, so a binding built directly with this constructor
   * holds whatever references the caller passes. bind is the path that ensures each argument was
   * found under its expected id.
   */
  public AdGdtCustomSlideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adInfoContainer, @NonNull Button btnCta, @NonNull Button btnDownload,
      @NonNull FrameLayout customContainer, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView imgLogo, @NonNull ImageView imgPoster,
      @NonNull LinearLayout native3img, @NonNull LinearLayout native3imgAdContainer,
      @NonNull TextView native3imgDesc, @NonNull TextView native3imgTitle,
      @NonNull LinearLayoutCompat nativeAdContainer, @NonNull TextView textDesc,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.adInfoContainer = adInfoContainer;
    this.btnCta = btnCta;
    this.btnDownload = btnDownload;
    this.customContainer = customContainer;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgLogo = imgLogo;
    this.imgPoster = imgPoster;
    this.native3img = native3img;
    this.native3imgAdContainer = native3imgAdContainer;
    this.native3imgDesc = native3imgDesc;
    this.native3imgTitle = native3imgTitle;
    this.nativeAdContainer = nativeAdContainer;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Fulfils ViewBinding by returning the exact view that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static AdGdtCustomSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdGdtCustomSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root rather than the parent.
    // A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.ad_layout_gdt_custom_slide, parent, false);
    // A true attachToParent needs a non-null parent; addView on a null parent throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before the lookups, so a root that lacks a required child is already
    // added to the parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static AdGdtCustomSlideBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each findViewById so that a null result can break out carrying that
    // exact id. For example, if ad_info_container is present but btn_cta is absent, id equals
    // R.id.btn_cta when control reaches getResourceName.
    missingId: {
      id = R.id.ad_info_container;
      // findViewById searches rootView and its descendants. A view of another type under this id
      // fails with ClassCastException at the assignment instead of taking the break.
      LinearLayout adInfoContainer = rootView.findViewById(id);
      if (adInfoContainer == null) {
        break missingId;
      }

      id = R.id.btn_cta;
      Button btnCta = rootView.findViewById(id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.btn_download;
      Button btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.custom_container;
      FrameLayout customContainer = rootView.findViewById(id);
      if (customContainer == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.native_3img;
      LinearLayout native3img = rootView.findViewById(id);
      if (native3img == null) {
        break missingId;
      }

      id = R.id.native_3img_ad_container;
      LinearLayout native3imgAdContainer = rootView.findViewById(id);
      if (native3imgAdContainer == null) {
        break missingId;
      }

      id = R.id.native_3img_desc;
      TextView native3imgDesc = rootView.findViewById(id);
      if (native3imgDesc == null) {
        break missingId;
      }

      id = R.id.native_3img_title;
      TextView native3imgTitle = rootView.findViewById(id);
      if (native3imgTitle == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      LinearLayoutCompat nativeAdContainer = rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Control only reaches this point after all sixteen lookups succeed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new AdGdtCustomSlideBinding((LinearLayout) rootView, adInfoContainer, btnCta,
          btnDownload, customContainer, img1, img2, img3, imgLogo, imgPoster, native3img,
          native3imgAdContainer, native3imgDesc, native3imgTitle, nativeAdContainer, textDesc,
          textTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child therefore surfaces here, at bind time, as an exception naming the resource,
    // rather than as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
