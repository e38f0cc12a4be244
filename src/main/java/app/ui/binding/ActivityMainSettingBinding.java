/*
 * Binds the activity_main_setting layout, a LinearLayout root holding six SettingItemView rows, to
 * final fields. Both inflate overloads inflate the layout unattached, optionally add it to a
 * parent, and hand the root to bind. bind looks up each row by id in a fixed order. It returns a
 * binding only when every row was found, and otherwise throws with the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cm.largeboard.R;
import cm.largeboard.view.SettingItemView;

public final class ActivityMainSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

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

  @NonNull
  public final SettingItemView termOfService;

  /**
   * Takes the views as given without checking them. bind is the path that guarantees none is null.
   */
  public ActivityMainSettingBinding(@NonNull LinearLayout root, @NonNull SettingItemView aboutUs,
      @NonNull SettingItemView autoMirror, @NonNull SettingItemView checkUpdate,
      @NonNull SettingItemView feedback, @NonNull SettingItemView privacyLink,
      @NonNull SettingItemView termOfService) {
    this.root = root;
    this.aboutUs = aboutUs;
    this.autoMirror = autoMirror;
    this.checkUpdate = checkUpdate;
    this.feedback = feedback;
    this.privacyLink = privacyLink;
    this.termOfService = termOfService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root instead of the parent, and that
    // root is what bind casts and searches. Adding it to the parent afterwards has the same result
    // as attaching during inflation.
    View root = inflater.inflate(R.layout.activity_main_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rows are checked in this order: about us, auto mirror, check update, feedback, privacy link,
   * term of service. Example: if view_feedback and view_term_of_service are both absent, the
   * exception names view_feedback, because it is checked first and the block is left at that
   * point.
   */
  @NonNull
  public static ActivityMainSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id whose search
      // returned null.
      id = R.id.view_about_us;
      SettingItemView aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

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
      SettingItemView termOfService = rootView.findViewById(id);
      if (termOfService == null) {
        break missingId;
      }

      // The cast comes only after all six rows were found. So a root that is not a LinearLayout is
      // reported as ClassCastException only when no row id is missing.
      return new ActivityMainSettingBinding((LinearLayout) rootView, aboutUs, autoMirror,
          checkUpdate, feedback, privacyLink, termOfService);
    }
    // The numeric id is turned back into its resource name for the message. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
