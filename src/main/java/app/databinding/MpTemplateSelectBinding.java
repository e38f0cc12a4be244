/*
 * Binds the template-selection view, which has cancel and confirm icons, a bottom container and a
 * TemplateListView, to final fields. Inflate builds the tree from its layout resource and calls
 * bind. Bind checks the four children in turn and either builds the binding or throws, naming the
 * first missing ID. The root must be a LinearLayout for the final cast to succeed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.main.make.view.TemplateListView;

public final class MpTemplateSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageCancel;

    @NonNull
    public final ImageView imageConfirm;

    /**
     * In this layout the view with ID ll_bottom is cast to RelativeLayout. If its type changes in
     * the layout, this field and the cast in bind must change with it.
     */
    @NonNull
    public final RelativeLayout llBottom;

    @NonNull
    public final TemplateListView templateListView;

    public MpTemplateSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCancel,
            @NonNull ImageView imageConfirm, @NonNull RelativeLayout llBottom,
            @NonNull TemplateListView templateListView) {
        this.rootView = rootView;
        this.imageCancel = imageCancel;
        this.imageConfirm = imageConfirm;
        this.llBottom = llBottom;
        this.templateListView = templateListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MpTemplateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false yields a detached root with no parent layout parameters applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MpTemplateSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; addView is used afterwards instead, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.view_mp_templete_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MpTemplateSelectBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each null result breaks out of this block. Since id was set just before the lookup, the
        // message built below names that exact view.
        missingId: {
            id = R.id.imageCancel;
            ImageView imageCancel = (ImageView) rootView.findViewById(id);
            if (imageCancel == null) {
                break missingId;
            }

            id = R.id.imageConfirm;
            ImageView imageConfirm = (ImageView) rootView.findViewById(id);
            if (imageConfirm == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            RelativeLayout llBottom = (RelativeLayout) rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.templateListView;
            // The view found here must be a TemplateListView or a subclass, or the cast throws
            // ClassCastException instead of the missing-view error.
            TemplateListView templateListView = (TemplateListView) rootView.findViewById(id);
            if (templateListView == null) {
                break missingId;
            }

            return new MpTemplateSelectBinding((LinearLayout) rootView, imageCancel, imageConfirm, llBottom,
                    templateListView);
        }
        // This is reached only after a break, with id holding the failing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
