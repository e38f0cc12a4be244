/*
 * Splash manager backed by a multi-process MMKV store named splash_mgr, whose splash count it
 * resets when built in the main process. It also holds a list of active page keys, and dealIntent
 * recognises a finish marker carried in an intent extra.
 */
package app.splash;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cm.lib.utils.UtilsSystem;
import cm.logic.CMLogicFactory;
import cm.logic.core.splash.ISplashMgr;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SplashMgrImpl implements ISplashMgr {

    public List<String> activePageKeys = new ArrayList<>();

    public final MMKV storage;

    public SplashMgrImpl() {
        List<String> filters = Arrays.asList(
                "com.kwad",
                "com.qq",
                "com.bytedance",
                "com.lechuan",
                "com.sigmob",
                "com.baidu",
                "com.tt.miniapphost"
        );
        // The store is opened in multi-process mode, so its values are shared with other
        // processes; resetting only in the main process keeps their start-up from clearing the
        // count.
        storage = MMKV.mmkvWithID("splash_mgr", MMKV.MULTI_PROCESS_MODE);
        Context context = CMLogicFactory.getApplication();
        if (UtilsSystem.isMainProcess(context)) {
            // 主进程启动时重置次数
            storage.encode("key_splash_count", 0);
        }
        activePageKeys.add("page_ad_active");
        activePageKeys.add("page_ad_active_lock");
        activePageKeys.add("page_ad_scene");
    }

    @Override
    public void init() {
        init(60_000);
    }

    @Override
    public void init(long timeAt) {
        setTime(timeAt);
        Context context = CMLogicFactory.getApplication();
    }

    @Override
    public void setEnable(boolean enable) {

    }

    @Override
    public void setCustomActivityList(List<Class> clazz) {

    }

    @Override
    public void setTime(long time) {

    }

    @Override
    public boolean dealIntent(Intent intent) {
        // A null intent counts as not a splash finish.
        if (intent == null) {
            return false;
        }
        // TextUtils.equals handles null, so an intent without the extra returns false rather than
        // throwing.
        if (TextUtils.equals(intent.getStringExtra("extra_splash_key"), "extra_splash_finish")) {
            return true;
        }
        return false;
    }
}
