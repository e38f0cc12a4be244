/*
 * Wraps the inflated hot-list activity layout and exposes only its ConstraintLayout root, since
 * bind looks up no children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cm.largeboard.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class HotListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public HotListBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes the LayoutParams during inflation. The actual attaching happens
        // through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_hot_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotListBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds in Java, which would otherwise yield a binding with
        // a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new HotListBinding((ConstraintLayout) rootView);
    }
}
