/*
 * Wires MainActivity's view fields to views found under a root view, and clears them again. The
 * one-argument constructor uses the activity window's decor view as that root. The two-argument
 * constructor looks up each id through Utils.findRequiredViewAsType, which gets a readable field
 * description, and assigns the result to the matching field on the activity. unbind releases the
 * activity and nulls every bound field.
 */
package com.weather.app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.app.view.DrawerChildLayout;
import com.weather.app.view.HomeAnimLayout;
import com.weather.app.view.MainTitleBar;
import com.weather.app.view.MainViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards, which marks the bindings as cleared.
     */
    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Lookups search the whole window, so the activity's content layout must already be set
        // for the ids to be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MainViewPager.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.mainTitleBar = Utils.findRequiredViewAsType(source, R.id.main_title_bar, "field 'mainTitleBar'", MainTitleBar.class);
        target.homeAnimLayout = Utils.findRequiredViewAsType(source, R.id.home_anim_layout, "field 'homeAnimLayout'", HomeAnimLayout.class);
        target.drawerChildLayout = Utils.findRequiredViewAsType(source, R.id.fl_drawer_child, "field 'drawerChildLayout'", DrawerChildLayout.class);
        target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'adContainer'", FrameLayout.class);
        // The field name differs from the layout id here: containerRight is bound to
        // flAdContainer.
        target.containerRight = Utils.findRequiredViewAsType(source, R.id.flAdContainer, "field 'containerRight'", FrameLayout.class);
        target.flRightIcon = Utils.findRequiredViewAsType(source, R.id.flRightIcon, "field 'flRightIcon'", FrameLayout.class);
        target.ivCloseAdRight = Utils.findRequiredViewAsType(source, R.id.iconCloseAdRight, "field 'ivCloseAdRight'", ImageView.class);
    }

    @Override
    @CallSuper

    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The reference is cleared before the fields, so a second unbind finds it null and throws
        // instead of running again.
        this.target = null;

        target.viewPager = null;
        target.drawerLayout = null;
        target.mainTitleBar = null;
        target.homeAnimLayout = null;
        target.drawerChildLayout = null;
        target.adContainer = null;
        target.containerRight = null;
        target.flRightIcon = null;
        target.ivCloseAdRight = null;
    }
}
