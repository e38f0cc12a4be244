/*
 * Both static checks return false for every argument, so callers see any point or cached entry as
 * not showable.
 */
package app.mediation.api;

import android.app.Activity;

import cm.tt.cmmediationchina.core.bean.AdCacheEntry;

/**
 * 广告是否可以显示的各种辅助业务逻辑
 */
public final class AdShowChecks {


    /**
     * 广告点下是否可以显示
     */
    public static boolean isPointShowable(AdMgr mgr, String point, int adWidth, int adHeight, Callback timeoutCallback) {

        return false;
    }


    public static boolean isAdShowable(AdMgr mgr, AdCacheEntry entry, Activity activity) {
        return false;
    }
}
