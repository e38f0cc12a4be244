/*
 * Fragment base that inflates getLayoutId, binds views to the inflated root, then calls the
 * onViewBound hook before returning the view. The binding is released in onDestroyView, so views
 * are rebound each time the view is recreated.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cm.lib.tool.CMBaseFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseFragment2 extends CMBaseFragment {

    public Unbinder binder;

    public abstract int getLayoutId();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching the view to the fragment system, while
        // the container still supplies layout parameters.
        View view = inflater.inflate(getLayoutId(), container, false);
        binder = ButterKnife.bind(this, view);
        onViewBound();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onCreateView having set binder first.
        binder.unbind();
    }

    public void onViewBound() {

    }
}
