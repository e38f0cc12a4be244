/*
 * Binds the settings screen layout, a LinearLayout root holding six SettingItemView rows. inflate
 * creates the root detached, adds it to a parent on request, and passes it to bind. bind resolves
 * the six rows by id in a fixed order and builds the binding only when all are present. Otherwise
 * it throws a NullPointerException naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import cm.largeboard.view.SettingItemView;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingItemView aboutUs;

  @NonNull
  public final SettingItemView autoMirror;

  @NonNull
  public final SettingItemView checkUpdate;

  @NonNull
  public final SettingItemView feedback;

  @NonNull
  public final SettingItemView privacyLink;

  /**
   * Filled from id view_term_of_service, whose spelling differs from this field's name.
   */
  @NonNull
  public final SettingItemView termsOfService;

  public SettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView aboutUs, @NonNull SettingItemView autoMirror,
      @NonNull SettingItemView checkUpdate, @NonNull SettingItemView feedback,
      @NonNull SettingItemView privacyLink, @NonNull SettingItemView termsOfService) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.autoMirror = autoMirror;
    this.checkUpdate = checkUpdate;
    this.feedback = feedback;
    this.privacyLink = privacyLink;
    this.termsOfService = termsOfService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind gets the settings layout root rather than the
    // parent, which only supplies layout params.
    View root = inflater.inflate(R.layout.pho_activity_setting, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Rows are checked in the order about us, auto mirror, check update, feedback, privacy link,
      // terms. The first null lookup ends the block.
      id = R.id.view_about_us;
      SettingItemView aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      // Each lookup is assigned to SettingItemView, so a view of another type under the id throws
      // ClassCastException instead of being reported as missing.
      id = R.id.view_auto_mirror;
      SettingItemView autoMirror = rootView.findViewById(id);
      if (autoMirror == null) {
        break missingId;
      }

      id = R.id.view_check_update;
      SettingItemView checkUpdate = rootView.findViewById(id);
      if (checkUpdate == null) {
        break missingId;
      }

      id = R.id.view_feedback;
      SettingItemView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.view_privacy_link;
      SettingItemView privacyLink = rootView.findViewById(id);
      if (privacyLink == null) {
        break missingId;
      }

      id = R.id.view_term_of_service;
      SettingItemView termsOfService = rootView.findViewById(id);
      if (termsOfService == null) {
        break missingId;
      }

      // Reached only when all six rows are found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new SettingActivityBinding((LinearLayout) rootView, aboutUs, autoMirror, checkUpdate,
          feedback, privacyLink, termsOfService);
    }
    // id holds the id that failed. If view_feedback and view_privacy_link are both missing,
    // view_feedback is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
