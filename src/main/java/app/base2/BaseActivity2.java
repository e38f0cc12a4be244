/*
 * Base activity that runs a fixed startup order in onCreate. Orientation and status-bar handling
 * come before the framework call, then layout inflation, ButterKnife binding and the subclass init
 * hook. An instance recreated from saved state is replaced by relaunching the app's splash action
 * in a fresh task. While resumed it listens for system-dialog close broadcasts, so a Home press
 * can offer adding the weather widget. It also has helpers for status bar color and icon style.
 */
package app.base2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cm.lib.tool.CMBaseActivity;

import com.alvaza.tianqi.weather.WeatherAppWidget;
import com.weather.app.R;

import app.utils.StatusBarHelper;

public abstract class BaseActivity2 extends CMBaseActivity {
    public Unbinder unbinder;

    @LayoutRes
    public abstract int getLayoutResId();

    public boolean isPortraitOnly() {
        return true;
    }

    public abstract void init();

    public boolean needsUnbind() {
        return true;
    }

    public boolean needsStatusBarSetup() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and only on Android 8.0 and later; StatusBarHelper decides
        // whether a correction is needed.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            if(StatusBarHelper.shouldFixOrientation(this)){
                StatusBarHelper.fixOrientation(this);
            }
        }

        if(needsStatusBarSetup()){
            StatusBarHelper.applyStatusBarStyle(this);
        }

        super.onCreate(savedInstanceState);

        // A restored instance is not rebuilt: the splash action starts in a new task with the old
        // one cleared, and this screen finishes before any layout or binding.
        if(savedInstanceState != null){
            final Intent intent = new Intent(getPackageName() + ".action.splash");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }

        if (isPortraitOnly()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Binding must follow setContentView so ButterKnife can find the views, and init runs last
        // so subclasses see bound fields.
        setContentView(getLayoutResId());
        unbinder = ButterKnife.bind(this);

        init();
    }

    @Override
    public void onDestroy() {
        // Subclasses returning false from needsUnbind keep their bindings past destroy; the null
        // check covers the restored path, which finishes before binding.
        if(needsUnbind()){
            if(unbinder != null) {
                unbinder.unbind();
            }
        }
        super.onDestroy();
    }

    public BroadcastReceiver homeKeyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if(!TextUtils.isEmpty(intent.getAction())) {
                    if (TextUtils.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, intent.getAction())) {
                        // Only a close-system-dialogs broadcast whose reason extra is exactly
                        // homekey triggers the widget prompt.
                        if (TextUtils.equals(intent.getStringExtra("reason"), "homekey")) {

                            // 按home键弹出添加桌面栏
                            if (WeatherAppWidget.shouldPromptWidget(context)) {
                                WeatherAppWidget.promptAddWidget(BaseActivity2.this);
                            }

                        }
                    }
                }
            }
        }
    };


    /**
     * Called on each resume and undone on each pause, so the receiver is live only while the
     * screen is in front.
     */
    private void registerHomeKeyReceiver() {
        try {
            IntentFilter iFilter = new IntentFilter();
            iFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            this.registerReceiver(homeKeyReceiver, iFilter);
        } catch (AssertionError e) {
            // do nothing
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            // If registration failed, unregistering throws; that is caught and printed.
            this.unregisterReceiver(homeKeyReceiver);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registerHomeKeyReceiver();
    }

    public void openActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * 沉浸式 状态栏
     */
    public void setStatusBarColorCompat(int color){
        // The argument is a color resource id, resolved here. On Android 6.0 and later the color
        // is applied and system UI flags are reset to 0, which clears a light status bar. Older
        // versions only get a translucent status bar with no color set.
        int value = ResourcesCompat.getColor(getResources(), color, null);
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(value);
            final View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.VISIBLE);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    public void setLightStatusBarFlag(){
        // White is applied on every version, while the dark-icon flag is added to the existing
        // flags only on 6.0 and later.
        getWindow().setStatusBarColor(0xFFFFFFFF);
        View decor =getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param color color
     */
    public void setStatusBarColorValue(@ColorInt int color) {
        getWindow().setStatusBarColor(color);
    }

    /**
     * 设置状态栏颜色
     *
     * @param color color
     */
    public void setStatusBarColorRes(@ColorRes int color){
        getWindow().setStatusBarColor(ContextCompat.getColor(BaseActivity2.this, color) );
    }

    public void setWhiteStatusBar(){
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(BaseActivity2.this, R.color.wth_white));
            final View decorView = window.getDecorView();
            // Replaces all existing flags: dark icons plus a layout that extends under the status
            // bar.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

}
