/*
 * Holds typed references to the four text views of the ad_layout_ks_source_download_icon_main
 * layout under its RelativeLayout root. inflate builds the view tree and hands it to bind. bind
 * looks up each required child by ID and builds the binding only when all four are found;
 * otherwise it throws an exception naming the missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class AdSourceDownloadIconBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final TextView appDesc;

  @NonNull
  public final TextView appDownloadBtn;

  @NonNull
  public final TextView appTitle;

  public AdSourceDownloadIconBinding(@NonNull RelativeLayout rootView, @NonNull TextView adDesc,
      @NonNull TextView appDesc, @NonNull TextView appDownloadBtn, @NonNull TextView appTitle) {
    this.rootView = rootView;
    this.adDesc = adDesc;
    this.appDesc = appDesc;
    this.appDownloadBtn = appDownloadBtn;
    this.appTitle = appTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSourceDownloadIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSourceDownloadIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, though the parent, if any, still
    // gives the root its layout parameters. The explicit addView below attaches it when requested.
    View root = inflater.inflate(R.layout.ad_layout_ks_source_download_icon_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSourceDownloadIconBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of this labeled block on null, so afterwards id
    // names the first missing view. For example, if ad_desc is found but app_desc is not, the
    // message names app_desc, and app_download_btn and app_title are never searched.
    missingId: {
      id = R.id.ad_desc;
      TextView adDesc = rootView.findViewById(id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.app_desc;
      TextView appDesc = rootView.findViewById(id);
      if (appDesc == null) {
        break missingId;
      }

      id = R.id.app_download_btn;
      TextView appDownloadBtn = rootView.findViewById(id);
      if (appDownloadBtn == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      return new AdSourceDownloadIconBinding((RelativeLayout) rootView, adDesc, appDesc,
          appDownloadBtn, appTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
