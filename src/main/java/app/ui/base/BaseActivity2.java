/*
 * Activity base that sets the layout and binds views on creation. On a fresh start it runs init
 * and optionally styles the status bar. When the system recreates it with saved state, it instead
 * restarts the app at the splash screen in a new task and finishes itself.
 */
package app.ui.base;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cm.lib.tool.CMBaseActivity;

import com.draratia.app.SplashActivity;

import androidx.annotation.LayoutRes;

import app.common.util.StatusBarUtils;

public abstract class BaseActivity2 extends CMBaseActivity {

    public Unbinder binder;

    public void setupStatusBar() {
        StatusBarUtils.setTransparentStatusBar(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        binder = ButterKnife.bind(this);
        // Non-null saved state means the activity is being recreated. NEW_TASK with CLEAR_TASK
        // drops the existing task so only the splash screen remains, and init is never called for
        // this instance.
        if (savedInstanceState != null) {
            //restore
            Intent i = new Intent(this, SplashActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.startActivity(i);
            this.finish();
        } else {
            init();
            // The status bar is left untouched unless a subclass returns true here, because the
            // default is false.
            if (isStatusBarEnabled()) {
                setupStatusBar();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The binding from onCreate is released before the base destroys the activity.
        if (isBindingEnabled() && binder != null) {
            binder.unbind();
        }
        super.onDestroy();
    }

    public boolean isBindingEnabled() {
        return true;
    }

    @LayoutRes
    public abstract int getLayoutId();


    public abstract void init();

    public boolean isStatusBarEnabled() {
        return false;
    }
}
