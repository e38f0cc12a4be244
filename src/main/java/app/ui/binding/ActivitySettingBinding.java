/*
 * Binds the settings screen. inflate builds activity_setting and passes its root to bind. bind
 * looks up six SettingItemView rows by id and builds the binding from them and the root
 * LinearLayout. A row that cannot be found stops bind with a NullPointerException naming its id,
 * so every field of a binding returned by bind is non-null.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingItemView viewAbout;

  @NonNull
  public final SettingItemView viewCleanAccount;

  @NonNull
  public final SettingItemView viewCustomAd;

  @NonNull
  public final SettingItemView viewFeedback;

  @NonNull
  public final SettingItemView viewNotification;

  @NonNull
  public final SettingItemView viewPrivacy;

  /**
   * Stores the six rows without checks. Callers other than bind must supply non-null views
   * themselves.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull SettingItemView viewAbout,
      @NonNull SettingItemView viewCleanAccount, @NonNull SettingItemView viewCustomAd,
      @NonNull SettingItemView viewFeedback, @NonNull SettingItemView viewNotification,
      @NonNull SettingItemView viewPrivacy) {
    this.rootView = rootView;
    this.viewAbout = viewAbout;
    this.viewCleanAccount = viewCleanAccount;
    this.viewCustomAd = viewCustomAd;
    this.viewFeedback = viewFeedback;
    this.viewNotification = viewNotification;
    this.viewPrivacy = viewPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent, while still returning the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out here, skipping the return, so control reaches the throw with id
    // naming the failed view. For example, if view_feedback is missing, the first three rows are
    // found and id is left at R.id.view_feedback.
    missingId: {
      id = R.id.view_about;
      SettingItemView viewAbout = rootView.findViewById(id);
      if (viewAbout == null) {
        break missingId;
      }

      id = R.id.view_clean_account;
      SettingItemView viewCleanAccount = rootView.findViewById(id);
      if (viewCleanAccount == null) {
        break missingId;
      }

      id = R.id.view_custom_ad;
      SettingItemView viewCustomAd = rootView.findViewById(id);
      if (viewCustomAd == null) {
        break missingId;
      }

      id = R.id.view_feedback;
      SettingItemView viewFeedback = rootView.findViewById(id);
      if (viewFeedback == null) {
        break missingId;
      }

      id = R.id.view_notification;
      SettingItemView viewNotification = rootView.findViewById(id);
      if (viewNotification == null) {
        break missingId;
      }

      id = R.id.view_privacy;
      SettingItemView viewPrivacy = rootView.findViewById(id);
      if (viewPrivacy == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, viewAbout, viewCleanAccount,
          viewCustomAd, viewFeedback, viewNotification, viewPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
