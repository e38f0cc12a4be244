/*
 * Stores six on/off settings as booleans in the private "setting" SharedPreferences file, and
 * matches installed packages against a fixed list of package names. Every getter defaults to true
 * when its key has never been written. Every setter writes with apply(), so later getters see the
 * new value at once while the disk write finishes in the background. loadMarketApps scans
 * synchronously on the calling thread, builds an AppInfoBean for each match and hands the finished
 * list to the registered AppListCallback observers.
 */
package k.w.a.p.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import cm.lib.core.im.CMObserverIntelligence;

import com.weather.app.bean.AppInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.pull.PullFactory;

public class SettingManagerImpl extends CMObserverIntelligence<AppListCallback> implements SettingManager {


    /**
     * Keys inside the "setting" preferences file; renaming one leaves values saved under the old
     * key unread, and the switch falls back to its default of true.
     */
    public static final String DISASTER_ADMIN_KEY = "disaster_admin";
    public static final String TOMORROW_ADMIN_KEY = "tomorrow_admin";
    public static final String TODAY_ADMIN_KEY = "today_admin";
    public static final String AIR_ADMIN_KEY = "air_admin";
    public static final String NOTIFICATION_KEY = "notification";
    public static final String ANIM_KEY = "anim";
    public static final String LOCK_KEY = "lock";
    /**
     * Opened once in the constructor and shared by every getter and setter, so all of them read
     * and write the same file.
     */
    public SharedPreferences prefs;

    public Context context;

    /**
     * The application context must already be available here, because both fields are taken from
     * it.
     */
    public SettingManagerImpl() {
        this.context = PullFactory.getApplication();
        this.prefs = this.context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    @Override
    public void setDisasterAdminEnabled(boolean enabled) {
        this.prefs.edit().putBoolean(DISASTER_ADMIN_KEY, enabled).apply();
    }

    @Override
    public boolean isTomorrowAdminEnabled() {
        // Default true: on a fresh install every switch reads as on until a setter stores false.
        return this.prefs.getBoolean(TOMORROW_ADMIN_KEY, true);
    }


    @Override
    public boolean isAnimEnabled() {
        return this.prefs.getBoolean(ANIM_KEY, true);
    }

    @Override
    public void setAnimEnabled(boolean enabled) {
        this.prefs.edit().putBoolean(ANIM_KEY, enabled).apply();
    }

    @Override
    public void loadMarketApps() {
        // Result list; it is final so the notify lambda at the end can capture it.
        final List<AppInfoBean> list = new ArrayList<>();
        // 22 fixed package names to look for. None is repeated, so each installed package yields
        // at most one entry.
        List<String> arrayList = new ArrayList<>();
        arrayList.add("com.huawei.appmarket");
        arrayList.add("com.bbk.appstore");
        arrayList.add("com.oppo.market");
        arrayList.add("com.xiaomi.market");
        arrayList.add("com.meizu.mstore");
        arrayList.add("com.tencent.android.qqdownloader");
        arrayList.add("com.qihoo.appstore");
        arrayList.add("com.baidu.appsearch");
        arrayList.add("com.android.vending");
        arrayList.add("com.wandoujia.phoenix2");
        arrayList.add("com.dragon.android.pandaspace");
        arrayList.add("com.pp.assistant");
        arrayList.add("com.sogou.androidtool");
        arrayList.add("com.sec.android.app.samsungapps");
        arrayList.add("com.lenovo.leos.appstore");
        arrayList.add("zte.com.market");
        arrayList.add("com.hiapk.marketpho");
        arrayList.add("com.yingyonghui.market");
        arrayList.add("cn.goapk.market");
        arrayList.add("com.yulong.android.coolmart");
        arrayList.add("com.coolapk.market");
        arrayList.add("com.gionee.aora.market");
        // The try wraps the whole scan, so a NameNotFoundException from either lookup stops the
        // remaining iterations; entries already added are still delivered below.
        try {
            PackageManager packageManager = PullFactory.getApplication().getPackageManager();
            // Flag 0 requests plain PackageInfo; the loop reads only packageName.
            List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
            if (installedPackages != null) {
                // Entries come out in the order the system lists installed packages, not in the
                // order of the fixed list.
                for (int i = 0; i < installedPackages.size(); i++) {
                    AppInfoBean appInfoBean;
                    String installedPackage = installedPackages.get(i).packageName;
                    for (int j = 0; j < arrayList.size(); j++) {
                        String storePackage = arrayList.get(j);
                        if (storePackage.equals(installedPackage)) {
                            // Only the label is read from the result.
                            CharSequence loadLabel = packageManager.getApplicationLabel(packageManager.getApplicationInfo(storePackage, PackageManager.GET_META_DATA));
                            Drawable loadIcon = packageManager.getApplicationIcon(storePackage);
                            appInfoBean = new AppInfoBean();
                            appInfoBean.setPageName(storePackage);
                            appInfoBean.setAppIcon(loadIcon);
                            appInfoBean.setAppName(loadLabel.toString());
                            list.add(appInfoBean);
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Observers are always notified after the scan; when nothing matched, or the scan stopped
        // early, they receive an empty or partial list.
        notifyListener(cb -> {
            cb.onAppsLoaded(list);
        });
    }

    @Override
    public boolean isNotificationEnabled() {
        return this.prefs.getBoolean(NOTIFICATION_KEY, true);
    }


    @Override
    public boolean isTodayAdminEnabled() {
        return this.prefs.getBoolean(TODAY_ADMIN_KEY, true);
    }

    @Override
    public void setNotificationEnabled(boolean enabled) {
        this.prefs.edit().putBoolean(NOTIFICATION_KEY, enabled).apply();
    }

    @Override
    public boolean isAirAdminEnabled() {
        return this.prefs.getBoolean(AIR_ADMIN_KEY, true);
    }

    @Override
    public void setAirAdminEnabled(boolean enabled) {
        this.prefs.edit().putBoolean(AIR_ADMIN_KEY, enabled).apply();
    }

    @Override
    public void setTodayAdminEnabled(boolean enabled) {
        this.prefs.edit().putBoolean(TODAY_ADMIN_KEY, enabled).apply();
    }


    @Override
    public boolean isDisasterAdminEnabled() {
        return this.prefs.getBoolean(DISASTER_ADMIN_KEY, true);
    }

    @Override
    public void setTomorrowAdminEnabled(boolean enabled) {
        this.prefs.edit().putBoolean(TOMORROW_ADMIN_KEY, enabled).apply();
    }
}
