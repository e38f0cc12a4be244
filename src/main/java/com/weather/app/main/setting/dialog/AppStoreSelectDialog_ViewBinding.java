/*
 * Butter Knife view binding for AppStoreSelectDialog. The constructor looks up the recycler and
 * the confirm text view by id in a source view and stores them in the dialog's public fields.
 * unbind clears those fields and can succeed only once.
 */
package com.weather.app.main.setting.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.weather.app.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class AppStoreSelectDialog_ViewBinding implements Unbinder {
    public AppStoreSelectDialog target;

    @UiThread
    public AppStoreSelectDialog_ViewBinding(AppStoreSelectDialog target) {
        // Searches the decor view of the dialog's window, so the layout must already be set for
        // the required lookups to find their views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppStoreSelectDialog_ViewBinding(AppStoreSelectDialog target, View source) {
        this.target = target;

        // A required lookup fails, rather than storing null, when no view with the id exists or
        // when the view has a different type.
        target.mViewRecycler = Utils.findRequiredViewAsType(source, R.id.view_recycler, "field 'mViewRecycler'", RecyclerView.class);
        target.mTvAppstoreSelectConfirm = Utils.findRequiredViewAsType(source, R.id.tv_appstore_select_confirm, "field 'mTvAppstoreSelectConfirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppStoreSelectDialog target = this.target;
        // A second unbind call throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewRecycler = null;
        target.mTvAppstoreSelectConfirm = null;
    }
}
