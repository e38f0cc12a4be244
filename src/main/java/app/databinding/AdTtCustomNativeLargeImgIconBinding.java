/*
 * Wraps the views of one inflated ad layout so callers reach the title area, logo, list image and
 * a nested source-icon binding through final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which looks each id up once under the root in a fixed order. It either
 * builds the holder or throws, naming the first id that is absent. The holder keeps only view
 * references and stays tied to the one view tree it was built from.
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

public final class AdTtCustomNativeLargeImgIconBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View adTitleLayout;

  @NonNull
  public final AdTtSourceIconBinding info;

  @NonNull
  public final ImageView adLogoImage;

  @NonNull
  public final ImageView listItemImage;

  public AdTtCustomNativeLargeImgIconBinding(@NonNull RelativeLayout rootView,
      @NonNull View adTitleLayout, @NonNull AdTtSourceIconBinding info,
      @NonNull ImageView adLogoImage, @NonNull ImageView listItemImage) {
    this.rootView = rootView;
    this.adTitleLayout = adTitleLayout;
    this.info = info;
    this.adLogoImage = adLogoImage;
    this.listItemImage = listItemImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdTtCustomNativeLargeImgIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdTtCustomNativeLargeImgIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout params for the
    // root's layout attributes while leaving the attach to the step below; with a null parent
    // those root attributes get no params.
    View root = inflater.inflate(R.layout.ad_layout_tt_custom_native_large_img_icon_main, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here, since addView is called
      // on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdTtCustomNativeLargeImgIconBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor, so control
    // reaches the throw below with id still set to the view that was not found.
    missingId: {
      id = R.id.ad_title_creative_btn_layout;
      View adTitleLayout = rootView.findViewById(id);
      if (adTitleLayout == null) {
        break missingId;
      }

      id = R.id.info;
      View info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }
      // The info view is passed to the nested binding at once, so anything that call throws comes
      // before the logo and image lookups run.
      AdTtSourceIconBinding binding_info = AdTtSourceIconBinding.bind(info);

      id = R.id.iv_ad_logo;
      ImageView adLogoImage = rootView.findViewById(id);
      if (adLogoImage == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image;
      ImageView listItemImage = rootView.findViewById(id);
      if (listItemImage == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new AdTtCustomNativeLargeImgIconBinding((RelativeLayout) rootView, adTitleLayout,
          binding_info, adLogoImage, listItemImage);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
