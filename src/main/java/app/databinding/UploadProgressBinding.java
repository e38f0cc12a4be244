/*
 * Gives the upload-progress dialog layout typed access to its close icon, Lottie animation view
 * and status text. Inflate builds the tree and calls bind. Bind returns a binding only when all
 * three children are present; otherwise it throws, naming the first ID it could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.app.R;

public final class UploadProgressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    /**
     * The view with this ID must be a LottieAnimationView or a subclass of it, or the cast in bind
     * throws ClassCastException.
     */
    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView textUploadStatus;

    public UploadProgressBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnClose,
            @NonNull LottieAnimationView lottieView,
            @NonNull TextView textUploadStatus) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.lottieView = lottieView;
        this.textUploadStatus = textUploadStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Null and false are passed, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UploadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true the root is added with addView afterwards, which throws a
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.dialog_upload_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UploadProgressBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The lookups run in the order close icon, animation, status text. The first null result
        // breaks out with id still set to that view's ID.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = (ImageView) rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            LottieAnimationView lottieView = (LottieAnimationView) rootView.findViewById(id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.text_upload_status;
            TextView textUploadStatus = (TextView) rootView.findViewById(id);
            if (textUploadStatus == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws even though every child was
            // found.
            return new UploadProgressBinding((LinearLayout) rootView, btnClose, lottieView, textUploadStatus);
        }
        // This is reached only through a break, and it converts the failing ID into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
