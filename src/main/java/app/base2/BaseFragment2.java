/*
 * Base fragment that inflates the subclass layout, binds ButterKnife to it and calls initViews
 * before returning the view. It unbinds when the view is destroyed. Its helpers do nothing while
 * the fragment has no activity.
 */
package app.base2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cm.lib.tool.CMBaseFragment;

public abstract class BaseFragment2 extends CMBaseFragment {
    public abstract int getLayoutResId();
    public Unbinder unbinder;

    public void initViews() {}

    public boolean isCacheEnabled() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Binding happens before initViews so the hook can use bound views; each onCreateView
        // replaces the previous Unbinder.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void openActivity(Class<? extends Activity> cls) {
        if (getActivity() == null) {
            return;
        }
        startActivity(new Intent(getActivity(), cls));
    }

    public void setStatusBarColorValue(int color) {
        if (getActivity() == null) {
            return;
        }
        getActivity().getWindow().setStatusBarColor(color);
    }

    /**
     * Takes a color resource id and resolves it against the activity, unlike
     * setStatusBarColorValue which takes a ready color.
     */
    public void setStatusBarColorRes(@ColorRes int color) {
        if (getActivity() == null) {
            return;
        }
        getActivity().getWindow().setStatusBarColor(
                ContextCompat.getColor(getActivity(), color));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
