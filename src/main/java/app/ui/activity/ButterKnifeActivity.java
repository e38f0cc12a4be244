/*
 * Activity base that, after BaseActivity2 has run its own creation, sets the layout again, binds
 * views into binder2, makes the status bar transparent with dark-content mode off, and then calls
 * init. Teardown unbinds binder2 before the base class destroys the activity.
 */
package app.ui.activity;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.annotation.LayoutRes;

import app.ui.base.BaseActivity2;
import app.common.util.StatusBarUtils;

public abstract class ButterKnifeActivity extends BaseActivity2 {
    public Unbinder binder2;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The binding is kept in binder2, separate from the base class's binder, so onDestroy
        // unbinds this one.
        binder2 = ButterKnife.bind(this);
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setLightStatusBar(this, false);
        init();
    }

    @Override
    public void onDestroy() {
        // Subclasses that return false from isBindingEnabled skip the unbind.
        if (isBindingEnabled() && binder2 != null) {
            binder2.unbind();
        }
        super.onDestroy();
    }


    @LayoutRes
    @Override
    public abstract int getLayoutId();


    @Override
    public boolean isBindingEnabled() {
        return true;
    }

    @Override
    public abstract void init();
}
