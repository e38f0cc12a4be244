/*
 * Wraps the views of one inflated native ad layout in typed fields that are never null once built.
 * inflate builds the layout and hands the new root to bind. bind looks up sixteen child views by
 * id in a fixed order and passes them with the root to the constructor. The first lookup that
 * finds nothing stops bind with a NullPointerException naming that id, so a caller never receives
 * a partly filled binding. The root element must be a LinearLayout because bind casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

/**
 * 绑定以下布局中的控件：
 * <li>{@code layout_gdt_carousel_custom_native.xml}
 * </ul>
 */
public final class GdtCarouselAdBinding implements ViewBinding {//绑定.xml的视图中的所有的控件和对象
  @NonNull
  public final LinearLayout rootView;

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
   * Declared last but taken as the second constructor argument, so field order and parameter order
   * differ.
   */
  @NonNull
  public final RelativeLayout adInfoContainer;

  /**
   * Arguments are positional. Several share a type, for example btnCta and btnDownload, or img1 to
   * img3, so swapping two of them still compiles but binds the wrong view. Any change must keep
   * this list, the field assignments and the call in bind in the same order.
   */
  public GdtCarouselAdBinding(@NonNull LinearLayout rootView,
                              @NonNull RelativeLayout adInfoContainer,
                              @NonNull Button btnCta,
                              @NonNull Button btnDownload,
                              @NonNull FrameLayout customContainer,
                              @NonNull ImageView img1,
                              @NonNull ImageView img2,
                              @NonNull ImageView img3,
                              @NonNull ImageView imgLogo,
                              @NonNull ImageView imgPoster,
                              @NonNull LinearLayout native3img,
                              @NonNull LinearLayout native3imgAdContainer,
                              @NonNull TextView native3imgDesc,
                              @NonNull TextView native3imgTitle,
                              @NonNull LinearLayoutCompat nativeAdContainer,
                              @NonNull TextView textDesc,
                              @NonNull TextView textTitle) {
    this.rootView = rootView;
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
    // Assigned last although it is the second parameter. The order of assignment has no effect
    // because each field is set once.
    this.adInfoContainer = adInfoContainer;
  }//构造方法

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }//getRoot方法

  @NonNull
  public static GdtCarouselAdBinding inflate(@NonNull LayoutInflater inflater) {//inflate方法
    // No parent is given, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdtCarouselAdBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    //inflate方法
    // 填充.xml视图布局文件
    View root = inflater.inflate(R.layout.layout_gdt_carousel_custom_native, parent, false);
    // The layout was inflated with attachToRoot false so that inflate returns the layout root
    // itself. It is added here only on request, and that request needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // 调用bind方法，绑定GdtCarouselAdBinding.class
    return bind(root);
  }

  @NonNull
  public static GdtCarouselAdBinding bind(@NonNull View rootView) {
    // 每次查找前先记下id，缺少控件时按名称报错
    int id;//自定义id
    // Each variable is declared before its small block so it stays in scope for the constructor
    // call. The compiler accepts the call because every path that leaves a variable unassigned
    // breaks out of this label first.
    missingId: {
      RelativeLayout adInfoContainer;
      {
        id = R.id.ad_info_container;
        // findViewById returns the generic type that the variable expects. If the view under this
        // id has another class, the assignment throws ClassCastException rather than yielding
        // null.
        adInfoContainer = rootView.findViewById(id);//rootView.findViewById()获取View对象
        if (adInfoContainer == null) {
          break missingId;
        }
      }
      Button btnCta;
      {
        id = R.id.btn_cta;
        btnCta = rootView.findViewById(id);
        if (btnCta == null) {
          break missingId;
        }
      }
      Button btnDownload;
      {
        id = R.id.btn_download;
        btnDownload = rootView.findViewById(id);
        if (btnDownload == null) {
          break missingId;
        }
      }
      FrameLayout customContainer;
      {
        id = R.id.custom_container;
        customContainer = rootView.findViewById(id);
        if (customContainer == null) {
          break missingId;
        }
      }
      ImageView img1;
      {
        id = R.id.img_1;
        img1 = rootView.findViewById(id);
        if (img1 == null) {
          break missingId;
        }
      }
      ImageView img2;
      {
        id = R.id.img_2;
        img2 = rootView.findViewById(id);
        if (img2 == null) {
          break missingId;
        }
      }
      ImageView img3;
      {
        id = R.id.img_3;
        img3 = rootView.findViewById(id);
        if (img3 == null) {
          break missingId;
        }
      }
      ImageView imgLogo;
      {
        id = R.id.img_logo;
        imgLogo = rootView.findViewById(id);
        if (imgLogo == null) {
          break missingId;
        }
      }

      ImageView imgPoster;
      {
        id = R.id.img_poster;
        imgPoster = rootView.findViewById(id);
        if (imgPoster == null) {
          break missingId;
        }
      }
      LinearLayout native3img;
      {
        id = R.id.native_3img;
        native3img = rootView.findViewById(id);
        if (native3img == null) {
          break missingId;
        }
      }

      LinearLayout native3imgAdContainer;
      {
        id = R.id.native_3img_ad_container;
        native3imgAdContainer = rootView.findViewById(id);
        if (native3imgAdContainer == null) {
          break missingId;
        }
      }
      TextView native3imgDesc;
      {
        id = R.id.native_3img_desc;
        native3imgDesc = rootView.findViewById(id);
        if (native3imgDesc == null) {
          break missingId;
        }
      }

      TextView native3imgTitle;
      {
        id = R.id.native_3img_title;
        native3imgTitle = rootView.findViewById(id);
        if (native3imgTitle == null) {
          break missingId;
        }
      }
      // This is the AndroidX compat class, so the layout must declare that class or a subclass for
      // the cast in the assignment to succeed.
      LinearLayoutCompat nativeAdContainer;
      {
        id = R.id.native_ad_container;
        nativeAdContainer = rootView.findViewById(id);
        if (nativeAdContainer == null) {
          break missingId;
        }
      }
      TextView textDesc;
      {
        id = R.id.text_desc;
        textDesc = rootView.findViewById(id);
        if (textDesc == null) {
          break missingId;
        }
      }
      TextView textTitle;
      {
        id = R.id.text_title;
        textTitle = rootView.findViewById(id);
        if (textTitle == null) {
          break missingId;
        }
      }

      /**
       * 返回GdtCarouselAdBinding对象
       * 初始化变量
       * rootView、adInfoContainer、btnCta、btnDownload、customContainer
       * img1、img2、img3、imgLogo、imgPoster
       * native3img、native3imgAdContainer
       * native3imgDesc、native3imgTitle
       * nativeAdContainer、textDesc、textTitle
       * 变量赋值
       *
       */
      return new GdtCarouselAdBinding((LinearLayout) rootView,
              adInfoContainer,
              btnCta, btnDownload,
              customContainer,
              img1, img2, img3,
              imgLogo, imgPoster,
              native3img, native3imgAdContainer,
              native3imgDesc,
              native3imgTitle,
              nativeAdContainer,
              textDesc, textTitle);
    }
    // Here id still holds the last id tried, which is the first one missing in lookup order. For
    // example, if ad_info_container is found but btn_cta is not, the message ends with the full
    // resource name of btn_cta in the package:id/btn_cta form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
