/*
 * Gives the camera screen's layout typed access to its AutoFitTextureView and two image views.
 * Inflate builds the tree and passes it to bind, which returns a binding only when all three
 * children are found; otherwise it throws, naming the first ID it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.main.pictake.AutoFitTextureView;

public final class CameraBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The view with this ID must be an AutoFitTextureView or a subclass of it, or the cast in bind
     * throws ClassCastException.
     */
    @NonNull
    public final AutoFitTextureView autoTextureView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView takePic;

    public CameraBinding(@NonNull ConstraintLayout rootView,
            @NonNull AutoFitTextureView autoTextureView,
            @NonNull ImageView ivBack,
            @NonNull ImageView takePic) {
        this.rootView = rootView;
        this.autoTextureView = autoTextureView;
        this.ivBack = ivBack;
        this.takePic = takePic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached, since no parent is passed and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching happens through addView afterwards, so attachToParent true with a null parent
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The lookups run in the order texture view, back icon, capture icon. id is overwritten
        // before each one, so a break leaves it on the first ID that is missing.
        missingId: {
            id = R.id.auto_texture_view;
            AutoFitTextureView autoTextureView = (AutoFitTextureView) rootView.findViewById(id);
            if (autoTextureView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.take_pic;
            ImageView takePic = (ImageView) rootView.findViewById(id);
            if (takePic == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type fails this cast even when
            // all children exist.
            return new CameraBinding((ConstraintLayout) rootView, autoTextureView, ivBack, takePic);
        }
        // This is reached only by a break out of the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
