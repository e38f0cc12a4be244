/*
 * View binding for the WeChat-binding screen. inflate builds the layout, and bind resolves the
 * centre image, two texts and the toolbar into final fields on one object. Lookups follow a fixed
 * order and stop at the first absent view, throwing with that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cm.largeboard.R;
import cm.largeboard.view.MyToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BindWechatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView centerImage;

    @NonNull
    public final TextView bindWechatText;

    @NonNull
    public final TextView centerText;

    @NonNull
    public final MyToolbar toolbar;

    /**
     * Public for direct construction, but bind is the path that checks every view exists first.
     */
    public BindWechatBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView centerImage, @NonNull TextView bindWechatText,
            @NonNull TextView centerText,
            @NonNull MyToolbar toolbar) {
        this.rootView = rootView;
        this.centerImage = centerImage;
        this.bindWechatText = bindWechatText;
        this.centerText = centerText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BindWechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BindWechatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for LayoutParams. When attachToParent is true, parent must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_bind_wechat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BindWechatBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so after a break id holds the first missing ID in
        // this order: centre image, bind text, centre text, toolbar.
        missingId: {
            id = R.id.iv_center;
            ImageView centerImage = rootView.findViewById(id);
            if (centerImage == null) {
                break missingId;
            }

            id = R.id.tv_bind_wechat;
            TextView bindWechatText = rootView.findViewById(id);
            if (bindWechatText == null) {
                break missingId;
            }

            id = R.id.tv_center;
            TextView centerText = rootView.findViewById(id);
            if (centerText == null) {
                break missingId;
            }

            id = R.id.view_toolbar;
            MyToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws.
            return new BindWechatBinding((ConstraintLayout) rootView, centerImage, bindWechatText,
                    centerText, toolbar);
        }
        // getResourceName turns the int ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
