/*
 * Holds final references to the ks_native_item_app_download_album layout: a LinearLayout root with
 * one ImageView and three TextViews. bind resolves those four children by id and throws on the
 * first one missing, and inflate creates the tree first.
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

public final class KsNativeItemAppDownloadAlbumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView appDesc;

  @NonNull
  public final TextView appDownloadBtn;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appTitle;

  /**
   * Assigns the references without validation; instances built here bypass the lookup checks that
   * bind performs.
   */
  public KsNativeItemAppDownloadAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appDesc, @NonNull TextView appDownloadBtn, @NonNull ImageView appIcon,
      @NonNull TextView appTitle) {
    this.rootView = rootView;
    this.appDesc = appDesc;
    this.appDownloadBtn = appDownloadBtn;
    this.appIcon = appIcon;
    this.appTitle = appTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KsNativeItemAppDownloadAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KsNativeItemAppDownloadAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of by the inflater, so the method returns the
    // LinearLayout root rather than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ks_native_item_app_download_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KsNativeItemAppDownloadAlbumBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run app_desc, app_download_btn, app_icon, then app_title; a tree lacking only
    // app_icon reaches the third check and leaves id set to R.id.app_icon.
    missingId: {
      id = R.id.app_desc;
      TextView appDesc = (TextView) rootView.findViewById(id);
      if (appDesc == null) {
        break missingId;
      }

      id = R.id.app_download_btn;
      TextView appDownloadBtn = (TextView) rootView.findViewById(id);
      if (appDownloadBtn == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = (ImageView) rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = (TextView) rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new KsNativeItemAppDownloadAlbumBinding((LinearLayout) rootView, appDesc,
          appDownloadBtn, appIcon, appTitle);
    }
    // Turns id into its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
