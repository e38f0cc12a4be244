/*
 * Shows a dialog that lists apps in one horizontally scrolling row and fills it when the list
 * arrives. showDialog checks the activity before building the dialog. onCreate binds the views,
 * attaches the adapter, gets a SettingManager from PullFactory, registers storeListener and then
 * asks it to load the apps. storeListener passes each delivered list to the adapter, and dismiss
 * unregisters it. onStart sizes the window, and the confirm button only closes the dialog.
 */
package com.weather.app.main.setting.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cm.lib.utils.UtilsSize;
import cm.lib.view.CMDialog;

import com.weather.app.R;
import com.weather.app.bean.AppInfoBean;

import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import app.pull.PullFactory;
import k.w.a.p.setting.AppListCallback;
import k.w.a.p.setting.SettingManager;
import app.ui.appstore.AppStoreAdapter;

public class AppStoreSelectDialog extends CMDialog {

    @BindView(R.id.view_recycler)
    public RecyclerView mViewRecycler;
    @BindView(R.id.tv_appstore_select_confirm)
    public TextView mTvAppstoreSelectConfirm;

    public AppStoreAdapter adapter;
    public SettingManager storeService;

    /**
     * Shows nothing, and returns quietly, when the activity is null, already finishing, or not an
     * AppCompatActivity.
     */
    public static void showDialog(Activity activity) {
        if (activity != null && !activity.isFinishing() && activity instanceof AppCompatActivity) {
            new AppStoreSelectDialog((AppCompatActivity) activity).show();
        }
    }

    public AppStoreSelectDialog(AppCompatActivity activity) {
        super(activity, R.style.AppTheme_CustomDialog);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // storeService is still null if the dialog is dismissed before onCreate has run, so the
        // guard avoids a NullPointerException.
        if (storeService != null) {
            storeService.removeListener(storeListener);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_store_select);
        ButterKnife.bind(this);

        adapter = new AppStoreAdapter();
        // A staggered grid with a span count of 1 in horizontal orientation lays the items out as
        // a single row.
        mViewRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        mViewRecycler.setAdapter(adapter);

        storeService = PullFactory.getInstance().createInstance(SettingManager.class);
        // The listener is registered before loadMarketApps is called, so results are caught
        // however soon they are delivered.
        storeService.addListener(storeListener);
        storeService.loadMarketApps();

        mTvAppstoreSelectConfirm.setOnClickListener(view -> dismiss());
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width is 90% of the screen width, truncated by the cast; for example, a 1080 px
            // screen gives 972 px.
            params.width = (int) (UtilsSize.getScreenWidth(window.getContext()) * 0.90f);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    public AppListCallback storeListener = new AppListCallback() {
        @Override
        public void onAppsLoaded(List<AppInfoBean> apps) {
            // The adapter is assigned in onCreate, so this guard skips any list that arrives
            // before it exists.
            if (adapter != null) adapter.setApps(apps);
        }
    };


}
