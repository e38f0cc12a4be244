/*
 * Binds the four TextViews of the ad_layout_ks_source_view_main_download layout to final fields
 * under a RelativeLayout root. inflate creates the tree and passes it to bind, and bind alone
 * checks that every child exists.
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

public final class AdLayoutKsSourceViewMainDownloadBinding implements ViewBinding {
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

  /**
   * Stores the views as given without checking them; only bind confirms that each was found under
   * the root.
   */
  public AdLayoutKsSourceViewMainDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adDesc, @NonNull TextView appDesc, @NonNull TextView appDownloadBtn,
      @NonNull TextView appTitle) {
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

  /**
   * With no parent, the root gets no LayoutParams from its XML attributes at inflation time.
   */
  @NonNull
  public static AdLayoutKsSourceViewMainDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutKsSourceViewMainDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_layout_ks_source_view_main_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutKsSourceViewMainDownloadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // All four children are cast to TextView; a view found under one of these ids but of another
    // type fails the cast with ClassCastException rather than reaching the break.
    missingId: {
      id = R.id.ad_desc;
      TextView adDesc = (TextView) rootView.findViewById(id);
      if (adDesc == null) {
        break missingId;
      }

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

      id = R.id.app_title;
      TextView appTitle = (TextView) rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null.
      return new AdLayoutKsSourceViewMainDownloadBinding((RelativeLayout) rootView, adDesc, appDesc,
          appDownloadBtn, appTitle);
    }
    // id still holds the id of the child that caused the break, for example R.id.app_title if only
    // the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
