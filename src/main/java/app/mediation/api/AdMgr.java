/*
 * Contract for one ad platform, built on ICMMgr. Requests are keyed by a String ad point id, often
 * with a width and height, and report back through a Callback. Display methods then take an
 * AdCacheEntry and either an Activity or a ViewGroup container. Every operation answers with a
 * boolean, and init state is exposed through hasInit and initActivity.
 */
package app.mediation.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import cm.lib.core.in.ICMMgr;
import cm.logic.tool.CMSplashActivity;
import cm.tt.cmmediationchina.core.bean.AdCacheEntry;

import androidx.annotation.Nullable;

/**
 * 广告平台相关接口定义
 */
public interface AdMgr extends ICMMgr {

    /**
     * Accepts any Object as the point, so no point type is enforced at compile time.
     */
    boolean isSupported(Object adPoint);

    /**
     * Callback declares only run as abstract and its other hooks default to no-ops, so a lambda
     * passed here supplies run alone.
     */
    boolean preloadAd(String adPointId, int width, int height, Callback listener);

    /**
     * Takes only a width with no height, and puts the tryRepeated flag before the Callback.
     */
    boolean loadSplash(String adPointId, int width, boolean tryRepeated, Callback loadListener);
    boolean showInterstitial(AdCacheEntry entry, Activity container);

    boolean loadBanner(String adPointId, int width, int height, Callback loadListener);
    boolean showDrawAd(AdCacheEntry entry, ViewGroup container);

    boolean loadInterstitial(String adPointId, int width, int height, Callback loadListener);
    /**
     * Here the Callback comes before tryRepeated, the reverse of loadSplash; loadRewardVideo uses
     * the same order as this method.
     */
    boolean loadFullScreen(String adPointId, Callback loadListener, boolean tryRepeated);
    boolean loadRewardVideo(String adPointId, Callback loadListener, boolean tryRepeated);
    boolean preloadInterstitial(String adPointId, int width, int height, Callback listener);

    boolean loadNative(String adPointId, Callback loadListener);
    boolean preloadNative(String adPointId, int width, Callback listener);

    boolean loadFeed(String adPointId, int width, int height, Callback loadListener);

    /**
     * @param entry        广告实体
     * @param container    父容器
     */
    boolean showFullscreenVideo(AdCacheEntry entry, Activity container, boolean muteStartVideo);

    /**
     * @param entry        广告实体
     * @param container    父容器
     */
    boolean showFullScreen(AdCacheEntry entry, Activity container);

    /**
     * @param entry        广告实体
     * @param container    父容器
     */
    boolean showInContainer(AdCacheEntry entry, ViewGroup container);

    /**
     * @param entry        广告实体
     * @param container    父容器
     */
    boolean showInFrame(AdCacheEntry entry, ViewGroup container);

    /**
     * @param entry        广告实体
     * @param container    父容器
     */
    boolean showRewardVideo(AdCacheEntry entry, Activity container, boolean muteStartVideo);

    /**
     * @param entry        广告实体
     * @param container    nativeView容器
     */
    boolean showNative(AdCacheEntry entry, ViewGroup container, @Nullable Bundle args);

    /**
     * @param entry        广告实体
     * @param container    nativeView容器
     */
    boolean showVerticalVideo(AdCacheEntry entry, ViewGroup container);

    /**
     * Unlike showVerticalVideo and bindNativeView, this method carries no doc comment and takes no
     * extra Bundle.
     */
    boolean renderNative(AdCacheEntry entry, ViewGroup container);
    /**
     * @param entry        广告实体
     * @param container    nativeView容器
     */
    boolean bindNativeView(AdCacheEntry entry, ViewGroup container, @Nullable Bundle args);

    /**
     * @param container    广告容器
     */
    boolean bindAdView(AdCacheEntry nativeAd, ViewGroup container);

    /**
     * 初始化Activity
     */
    boolean initActivity(Activity activity, Object extra);

    String getPlatformName();

    boolean renderFeed(AdCacheEntry feedAd, ViewGroup container);

    boolean isAdReady(AdCacheEntry entry);

    boolean showOverlay(AdCacheEntry entry, ViewGroup container);

    boolean hasInit();

    /**
     * Takes the CMSplashActivity itself plus its Intent and an untyped argument object.
     */
    boolean startSplash(CMSplashActivity cmSplashActivity, Intent intent, Object args);

    boolean loadDialog(String adPointId, Callback loadListener);

    boolean showDialog(AdCacheEntry entry, Activity container);

    boolean showFeed(AdCacheEntry entry, ViewGroup container);

    boolean loadPopup(String adPointId, Callback loadListener);

    boolean loadTemplate(String adPointId, Callback loadListener);

    boolean loadPoster(String adPointId, Callback loadListener);

    /**
     * Unlike the load methods, this takes a platform name String and an index out of total, with
     * the Callback passed as onStart.
     */
    boolean reportAdRequest(String adPointId, int width, String platform, int index, int total, Callback onStart);
}
