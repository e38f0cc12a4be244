/*
 * Binds the ad_layout_tt_custom_slide_small layout, a LinearLayout root, to its child views. One
 * of those children is handed to AdCreativeBtnLayoutBinding.bind and kept as the object that call
 * returns. inflate builds the tree and passes the root to bind. bind resolves each id in declared
 * order, delegates the nested view to that other bind, and stops at the first id not found so the
 * exception can name it.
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

public final class TtSlideSmallAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentPanel;

  /**
   * Holds the object returned by AdCreativeBtnLayoutBinding.bind for the view with id
   * ad_title_creative_btn_layout, not that view itself.
   */
  @NonNull
  public final AdCreativeBtnLayoutBinding titleCreativeBtnLayout;

  @NonNull
  public final ImageView ivAdLogo;

  @NonNull
  public final ImageView ivListitemDislike;

  @NonNull
  public final ImageView ivListitemIcon;

  @NonNull
  public final ImageView ivListitemImage;

  @NonNull
  public final TextView tvListitemAdDesc;

  @NonNull
  public final TextView tvListitemAdSource;

  @NonNull
  public final TextView tvListitemAdTitle;

  public TtSlideSmallAdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentPanel,
      @NonNull AdCreativeBtnLayoutBinding titleCreativeBtnLayout, @NonNull ImageView ivAdLogo,
      @NonNull ImageView ivListitemDislike, @NonNull ImageView ivListitemIcon,
      @NonNull ImageView ivListitemImage, @NonNull TextView tvListitemAdDesc,
      @NonNull TextView tvListitemAdSource, @NonNull TextView tvListitemAdTitle) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.titleCreativeBtnLayout = titleCreativeBtnLayout;
    this.ivAdLogo = ivAdLogo;
    this.ivListitemDislike = ivListitemDislike;
    this.ivListitemIcon = ivListitemIcon;
    this.ivListitemImage = ivListitemImage;
    this.tvListitemAdDesc = tvListitemAdDesc;
    this.tvListitemAdSource = tvListitemAdSource;
    this.tvListitemAdTitle = tvListitemAdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtSlideSmallAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtSlideSmallAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params and attaching happens below. A true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.ad_layout_tt_custom_slide_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtSlideSmallAdBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ad_contentPanel;
      LinearLayout contentPanel = rootView.findViewById(id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.ad_title_creative_btn_layout;
      // Looked up as a plain View because only its presence is checked here; the typed handling is
      // left to AdCreativeBtnLayoutBinding.bind on the next line.
      View titleCreativeBtnLayout = rootView.findViewById(id);
      if (titleCreativeBtnLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws therefore
      // propagates from here, before iv_ad_logo or any later id is looked up.
      AdCreativeBtnLayoutBinding binding_titleCreativeBtnLayout = AdCreativeBtnLayoutBinding.bind(titleCreativeBtnLayout);

      // id is reassigned after the nested bind, so a later missing view is reported by its own id
      // and not by ad_title_creative_btn_layout.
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

      id = R.id.iv_listitem_icon;
      ImageView ivListitemIcon = rootView.findViewById(id);
      if (ivListitemIcon == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image;
      ImageView ivListitemImage = rootView.findViewById(id);
      if (ivListitemImage == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_desc;
      TextView tvListitemAdDesc = rootView.findViewById(id);
      if (tvListitemAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_source;
      TextView tvListitemAdSource = rootView.findViewById(id);
      if (tvListitemAdSource == null) {
        break missingId;
      }

      id = R.id.tv_listitem_ad_title;
      TextView tvListitemAdTitle = rootView.findViewById(id);
      if (tvListitemAdTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. contentPanel is a separate child found by
      // ad_contentPanel, not the root.
      return new TtSlideSmallAdBinding((LinearLayout) rootView, contentPanel,
          binding_titleCreativeBtnLayout, ivAdLogo, ivListitemDislike, ivListitemIcon,
          ivListitemImage, tvListitemAdDesc, tvListitemAdSource, tvListitemAdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
