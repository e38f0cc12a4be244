/*
 * Activity base built on SceneActivity, whose onCreate calls init. Here init sets the layout from
 * getLayoutId, binds views and styles the status bar, so subclasses that override init must call
 * this one or lose the layout and bindings. The stored binding is released in onDestroy.
 */
package app.ui.activity;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.common.util.StatusBarUtils;

public abstract class ButterKnifeFrameActivity extends SceneActivity {

    public Unbinder binder;

    @Override
    public void init() {
        setContentView(getLayoutId());
        binder = ButterKnife.bind(this);
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setLightStatusBar(this, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before init has bound anything.
        if (isBindingEnabled() && binder != null) {
            binder.unbind();
        }
        super.onDestroy();
    }


    public boolean isBindingEnabled() {
        return true;
    }

    /**
     * Layout ID
     */
    @LayoutRes
    public abstract int getLayoutId();


    /**
     * Empty hooks that subclasses may override.
     */
    public void onSetup() {

    }

    public void onReady() {

    }
}
