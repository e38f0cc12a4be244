/*
 * Gives code typed, ready-made access to the seven child views of one native-ad layout, so callers
 * use final fields instead of repeated lookups. Either inflate method builds the view tree from
 * the layout resource and passes it to bind. Bind finds each child by ID, checks that it is
 * present and constructs the binding. Bind can also wrap a tree that was inflated elsewhere. All
 * fields are set once in the constructor and never change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class AdNativeVerticalBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button btnListitemCreative;

    @NonNull
    public final Button btnListitemRemove;

    @NonNull
    public final Button btnListitemStop;

    @NonNull
    public final ImageView ivAdLogo;

    @NonNull
    public final ImageView ivListitemDislike;

    @NonNull
    public final ImageView ivListitemImage;

    @NonNull
    public final TextView tvListitemAdTitle;

    /**
     * The constructor performs no checks of its own; bind is the path that ensures every argument
     * is non-null and of the declared type.
     */
    public AdNativeVerticalBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnListitemCreative,
            @NonNull Button btnListitemRemove,
            @NonNull Button btnListitemStop,
            @NonNull ImageView ivAdLogo,
            @NonNull ImageView ivListitemDislike,
            @NonNull ImageView ivListitemImage,
            @NonNull TextView tvListitemAdTitle) {
        this.rootView = rootView;
        this.btnListitemCreative = btnListitemCreative;
        this.btnListitemRemove = btnListitemRemove;
        this.btnListitemStop = btnListitemStop;
        this.ivAdLogo = ivAdLogo;
        this.ivListitemDislike = ivListitemDislike;
        this.ivListitemImage = ivListitemImage;
        this.tvListitemAdTitle = tvListitemAdTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent and false are passed, so the root comes back detached and no parent's layout
     * parameters are applied to it.
     */
    @NonNull
    public static AdNativeVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdNativeVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. When attachToParent is true the root is added
        // afterwards with addView, so passing a null parent together with true throws a
        // NullPointerException at that call.
        View root = inflater.inflate(R.layout.ad_layout_tt_custom_native_vertical_img_icon_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdNativeVerticalBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Every failed check breaks out of this labeled block and skips the return. Because id is
        // assigned just before each lookup, after a break it holds the ID that failed. For
        // example, if the remove button is absent, id equals R.id.btn_listitem_remove when the
        // exception below is built.
        missingId: {
            id = R.id.btn_listitem_creative;
            // If a view with this ID exists but is not a Button, the cast throws
            // ClassCastException; only a view that is absent is reported by name.
            Button btnListitemCreative = (Button) rootView.findViewById(id);
            if (btnListitemCreative == null) {
                break missingId;
            }

            id = R.id.btn_listitem_remove;
            Button btnListitemRemove = (Button) rootView.findViewById(id);
            if (btnListitemRemove == null) {
                break missingId;
            }

            id = R.id.btn_listitem_stop;
            Button btnListitemStop = (Button) rootView.findViewById(id);
            if (btnListitemStop == null) {
                break missingId;
            }

            id = R.id.iv_ad_logo;
            ImageView ivAdLogo = (ImageView) rootView.findViewById(id);
            if (ivAdLogo == null) {
                break missingId;
            }

            id = R.id.iv_listitem_dislike;
            ImageView ivListitemDislike = (ImageView) rootView.findViewById(id);
            if (ivListitemDislike == null) {
                break missingId;
            }

            id = R.id.iv_listitem_image;
            ImageView ivListitemImage = (ImageView) rootView.findViewById(id);
            if (ivListitemImage == null) {
                break missingId;
            }

            id = R.id.tv_listitem_ad_title;
            TextView tvListitemAdTitle = (TextView) rootView.findViewById(id);
            if (tvListitemAdTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a tree whose root is another type throws
            // ClassCastException here even after every child was found.
            return new AdNativeVerticalBinding((RelativeLayout) rootView, btnListitemCreative, btnListitemRemove,
                    btnListitemStop, ivAdLogo, ivListitemDislike, ivListitemImage, tvListitemAdTitle);
        }
        // This is reached only through a break, and it turns the numeric ID left in id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
