/*
 * Binds the about screen's inflated layout to typed view fields. inflate builds the view tree, and
 * bind looks up each required child by ID, so callers get one object holding the root LinearLayout
 * and its seven children. A missing child stops binding with an exception naming the absent ID, so
 * a layout edit that drops or renames a view fails at inflation time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cm.largeboard.view.MyToolbar;
import cm.largeboard.view.SettingItemView;
import cm.lib.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AboutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MyToolbar toolbar;
    @NonNull
    public final TextView deviceIdText;
    @NonNull
    public final TextView serviceText;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final SettingItemView privacyPolicyItem;
    @NonNull
    public final SettingItemView userAgreementItem;

    /**
     * Stores the views as given, without checks; bind calls this only after every lookup has
     * returned non-null.
     */
    public AboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView, @NonNull MyToolbar toolbar, @NonNull TextView deviceIdText, @NonNull TextView serviceText, @NonNull TextView versionText, @NonNull SettingItemView privacyPolicyItem, @NonNull SettingItemView userAgreementItem) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.toolbar = toolbar;
        this.deviceIdText = deviceIdText;
        this.serviceText = serviceText;
        this.versionText = versionText;
        this.privacyPolicyItem = privacyPolicyItem;
        this.userAgreementItem = userAgreementItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into LayoutParams, and the
        // caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                       boolean attachToParent) {
        // Attach is passed as false even when attaching, and parent is given only so the
        // LayoutParams match it. The addView below does the attaching, and it needs a non-null
        // parent.
        View root = inflater.inflate(cm.largeboard.R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutBinding bind(@NonNull View rootView) {
        int id;
        // In this labelled block, each lookup first stores its ID in id, so breaking out on any
        // null leaves the ID of the first missing view for the error message below.
        missingId: {
            // This ID and the version text's ID come from the cm.lib R class, while the other IDs
            // and the layout come from the cm.largeboard R class.
            id = R.id.iv_icon;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = cm.largeboard.R.id.mt;
            MyToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = cm.largeboard.R.id.tv_device_id;
            TextView deviceIdText = rootView.findViewById(id);
            if (deviceIdText == null) {
                break missingId;
            }

            id = cm.largeboard.R.id.tv_service;
            TextView serviceText = rootView.findViewById(id);
            if (serviceText == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView versionText = rootView.findViewById(id);
            if (versionText == null) {
                break missingId;
            }

            id = cm.largeboard.R.id.view_privacy_policy;
            SettingItemView privacyPolicyItem = rootView.findViewById(id);
            if (privacyPolicyItem == null) {
                break missingId;
            }

            id = cm.largeboard.R.id.view_user_agreement;
            SettingItemView userAgreementItem = rootView.findViewById(id);
            if (userAgreementItem == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new AboutBinding((LinearLayout) rootView, iconView, toolbar, deviceIdText,
                    serviceText, versionText, privacyPolicyItem, userAgreementItem);
        }
        // Reached only through a break; converts the numeric ID to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
