/*
 * Abstract Application base that sets up routing, logic utilities, config loading and ad state in
 * the main process only, and hands app-specific steps to subclasses through getInitConfig,
 * loadConfig and requestAd. attachBaseContext runs first to prepare MMKV and SharedPreferences
 * storage and apply two device workarounds. onCreate then wires the init manager and config
 * manager so that config loading triggers init, and init completion triggers requestAd.
 */
package cm.logic.tool;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMTimer;
import cm.lib.utils.UtilsEnv;
import cm.lib.utils.UtilsInstall;
import cm.lib.utils.UtilsMMkv;
import cm.lib.utils.UtilsSp;
import cm.lib.utils.UtilsSystem;
import cm.logic.CMLogicFactory;
import cm.logic.core.config.in.IConfigMgr;
import cm.logic.core.config.in.IConfigMgrListener;
import cm.logic.core.init.in.IInitMgr;
import cm.logic.core.init.in.IInitMgrListener;
import cm.logic.utils.CMInitConfig;
import cm.logic.utils.UtilsLogic;

import app.ad2.AdMgr;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.alibaba.android.arouter.launcher.ARouter;

// App启动入口
public abstract class CMApplication extends Application {

    /**
     * Set at the start of onCreate, so it is null during attachBaseContext.
     */
    public static CMApplication sApplication;

    public static IConfigMgr sIConfigMgr;

    public static IConfigMgrListener sIConfigMgrListener;

    public static CMApplication getApplication() {
        return sApplication;
    }

    /**
     * 修复oppo bug
     */
    private void fixTimeoutException() {
        try {
            // Applies only on OPPO devices below Android N; reflection stops the
            // FinalizerWatchdogDaemon through its static INSTANCE, using a stop method declared on
            // its superclass.
            if (Build.BRAND.equalsIgnoreCase("oppo") && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Class<?> cls = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                Method method = cls.getSuperclass().getDeclaredMethod("stop");
                method.setAccessible(true);
                Field field = cls.getDeclaredField("INSTANCE");
                field.setAccessible(true);
                method.invoke(field.get(null));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修复WebView目录崩溃
     */
    private void fixWebView() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = UtilsSystem.getMyProcessName(this);
                String packageName = getPackageName();
                // Since Android P a WebView data directory cannot be shared between processes, so
                // each non-main process gets its own suffix.
                if (!packageName.equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception ignore) {

        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // 初始化mmkv
        UtilsMMkv.init(this);
        // 初始化sp
        UtilsSp.init(this);
        fixTimeoutException();
        fixWebView();
    }

    @NonNull
    public abstract CMInitConfig getInitConfig();

    public abstract void loadConfig(boolean isOnline);

    public abstract void requestAd();

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        // Secondary processes skip all of the setup below, including routing and config.
        if (UtilsSystem.isMainProcess(this)) {
            if (getInitConfig().isDebugMode()) {
                ARouter.openDebug();
                ARouter.openLog();
            }
            ARouter.init(this);
            UtilsLogic.init(this, getInitConfig());
            IInitMgr iInitMgr = CMLogicFactory.getInstance().createInstance(IInitMgr.class);
            // The listener is added before any init call so a completion reported by init reaches
            // requestAd.
            iInitMgr.addListener(new IInitMgrListener() {
                @Override
                public void onInitComplete() {
                    requestAd();
                }
            });
            sIConfigMgr = CMLogicFactory.getInstance().createInstance(IConfigMgr.class);
            sIConfigMgrListener = new IConfigMgrListener() {
                @Override
                public void onRequestConfigAsyncComplete(boolean isSuccess) {
                    loadConfig(true);
                    // When the async request completes, the fetched config is applied with
                    // loadConfig(true) and init runs from here.
                    iInitMgr.init();
                }

                @Override
                public void onLoadConfigAsyncComplete(boolean isSuccess) {
                }
            };
            sIConfigMgr.addListener(sIConfigMgrListener);
            // For install types 1 or 2, loading is deferred to a timer that later calls
            // postLoadAndRequestConfig. Otherwise config is loaded synchronously, init runs at
            // once, and a remote request follows; if that request completes, the listener above
            // runs loadConfig(true) and init again.
            if (1 == UtilsInstall.getInstallType()
                    || 2 == UtilsInstall.getInstallType()) {
                SolroVexFactory.getInstance().createInstance(ICMTimer.class).start(500, 0, timer -> sIConfigMgr.postLoadAndRequestConfig());
            } else {
                sIConfigMgr.loadConfigSync();
                loadConfig(false);
                iInitMgr.init();
                sIConfigMgr.requestConfigAsync(false);
            }
            // The country is only requested when none is stored.
            if (TextUtils.isEmpty(UtilsEnv.getIPCountry(this))) {
                sIConfigMgr.requestCountryAsync();
            }

            AdMgr adMgr = CMLogicFactory.getInstance().createInstance(AdMgr.class);
            adMgr.setState(7);

            // 监听锁屏和解锁
            try {
                IntentFilter screenIntentFilter = new IntentFilter();
                screenIntentFilter.addAction("android.intent.action.SCREEN_OFF");
                screenIntentFilter.addAction(Intent.ACTION_USER_PRESENT);
                // Screen-off and user-present broadcasts both reset the ad manager to state 7; a
                // registration failure, whether an Exception or an Error, is swallowed.
                registerReceiver(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        adMgr.setState(7);
                    }
                }, screenIntentFilter);
            } catch (Exception | Error ignore) {
            }

        }
    }
}
