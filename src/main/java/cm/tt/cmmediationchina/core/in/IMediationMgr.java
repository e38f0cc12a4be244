/*
 * Contract for the ad manager. It holds configs per ad key, added from JSON, and checks for them
 * with hasConfig. It requests ads for a page, tracks loaded and loading state per key, and shows
 * ads in a ViewGroup or as a page. It also notifies registered IMediationMgrListener observers.
 * Requests are named async and return a boolean at once, while the listener methods carry per-ad
 * events that include the config and a tag.
 */
package cm.tt.cmmediationchina.core.in;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import cm.lib.core.in.ICMJson;
import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;
import cm.logic.tool.CMSplashActivity;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface IMediationMgr extends ICMMgr, ICMObserver<IMediationMgrListener>, ICMJson {
    
    @Nullable
    String getCurrentPageAdKey();
    
    // 初始化广告sdk
    void initAdSdk();
    
    boolean addAdConfig(JSONObject config);
    
    boolean hasConfig(String adKey);
    
    boolean isAdEnable();
    
    void setAdEnable(boolean adEnable);
    
    /**
     * @param currentPage 当前页面
     * @param adKey       广告key
     * @return 是否请求成功
     */
    boolean requestAdAsync(String adKey, String currentPage);
    
    /**
     * Overloads add an optional nullable tag object, a requested width and height, or both.
     */
    boolean requestAdAsync(String adKey, String currentPage, @Nullable Object adTag);
    
    boolean requestAdAsync(String adKey, String currentPage, int width, int height);
    
    boolean requestAdAsync(String adKey, String currentPage, int width, int height, @Nullable Object adTag);
    
    boolean releaseAllAd();

    boolean isAdLoaded(String adKey);
    
    boolean isAdLoading(String adKey);
    
    @Nullable
    String getAdId(String adKey);
    
    @Nullable
    String getAdId(String adKey, int apCode, int compCode);
    
    /**
     * The Activity argument is named as the target to skip to.
     */
    boolean startSplashEye(Activity skipToActivity);
    
    boolean isPreferredAdLoaded(String adKey);
    
    boolean releaseAd(String adKey);
    
    boolean finishSplash(CMSplashActivity activity, Intent intent);
    
    boolean showAdView(String adKey, ViewGroup container);
    
    /**
     * By default the Bundle is ignored and the call falls back to the two-argument showAdView, so
     * only implementations that override this form see args.
     */
    default boolean showAdView(String adKey, ViewGroup container, @Nullable Bundle args) {
        return showAdView(adKey, container);
    }
    
    boolean showAdPage(Activity activity, String adKey, String args);
    
    boolean isUpperImpressionLimit(String adKey);
    
    JSONObject getConfig();
}
