/*
 * Mediates ads across a set of platform managers. Ad keys map to configs parsed from JSON, and
 * each config lays out a grid of slots, with rows by y and slots by x; each slot's item names a
 * platform, an ad ID and a type. requestAdAsync resets a per-config cursor, and requestAdRecursive
 * then walks the rows, sending a request through dispatchAdRequest for each slot that lacks a
 * valid cached ad. It stops at the first row where any request is accepted, and each accepted
 * request gets an AdSession that serves as the platform's callback. A loaded ad goes into
 * cachedAds at its slot and is appended to loadedAds; showAdPage and showAdView take the first
 * valid cached ad in row-major order, remove it from the cache, and pass it to its platform by
 * type. loadingCounts tracks outstanding requests, and new requests for a key are refused while
 * its count is above zero.
 */
package cm.tt.cmmediationchina.core.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cm.lib.core.im.CMObserver;
import cm.lib.utils.UtilsEncrypt;
import cm.lib.utils.UtilsEnv;
import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;
import cm.lib.utils.UtilsSize;
import cm.logic.tool.CMSplashActivity;
import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.AdAction;
import cm.tt.cmmediationchina.core.bean.AdCacheEntry;
import cm.tt.cmmediationchina.core.in.IAdItem;
import cm.tt.cmmediationchina.core.in.IMediationConfig;
import cm.tt.cmmediationchina.core.in.IMediationMgr;
import cm.tt.cmmediationchina.core.in.IMediationMgrListener;
import cm.tt.cmmediationchina.utils.UtilsAd;
import cm.tt.cmmediationchina.view.CMSplashAdActivity;

import app.mediation.api.AdMgr;
import app.mediation.api.AdPointConfig;
import app.mediation.api.Callback;
import app.point.FixedConfigPoint;
import app.point.MutableConfigPoint;
import app.point.MutableAdPoint;
import app.util.ShowLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MediationMgr extends CMObserver<IMediationMgrListener> implements IMediationMgr {

    /**
     * Platform managers keyed by getPlatformName(), filled once by loadPlatforms; a cached ad
     * whose platform is not in this map is refused by getAvailableAd.
     */
    public Map<String, AdMgr> platforms = null;
    /**
     * Configs keyed by ad key; Deserialization replaces this map, while addAdConfig adds to it and
     * overwrites entries for repeated keys.
     */
    public Map<String, IMediationConfig> configs = null;
    /**
     * Ready ads keyed by slot. An entry leaves this map when getAvailableAd takes it for display,
     * when a scan finds it invalid, or when onLoaded puts a newer ad at the same slot.
     */
    public Map<AdPointConfig, AdCacheEntry> cachedAds = null;
    /**
     * Per-config request cursor: requestAdAsync resets it to (0,0) and requestAdRecursive moves it
     * row by row.
     */
    public Map<IMediationConfig, MutableAdPoint> positions = null;
    /**
     * Every ad loaded for a config, appended in onLoaded and kept even after the ad is taken from
     * cachedAds, until releaseAd passes the list to releaseAds and clears it.
     */
    public Map<IMediationConfig, List<AdCacheEntry>> loadedAds = null;
    /**
     * Outstanding requests per config: +1 for each request a platform accepts, -1 once per
     * AdSession, so isAdLoading is true while any session is unreleased.
     */
    public Map<IMediationConfig, Integer> loadingCounts = null;
    /**
     * Gates both requesting (requestAdAsync) and showing (getAvailableAd), but not checks such as
     * isAdLoaded.
     */
    public boolean adEnable = true;
    public JSONObject configJson;
    /**
     * Key of the last showAdPage call that found an ad, set even if the show itself then fails.
     */
    public String currentPageAdKey;
    /**
     * Splash ad kept by showAdView for its later finishSplash or startSplashEye call; only
     * startSplashEye clears it.
     */
    public AdCacheEntry splashAd;
    /**
     * Main-looper handler that runs each AdSession's delayed release.
     */
    public Handler handler;

    public MediationMgr() {
        // Maps must exist before any request or show; platforms is created before loadPlatforms
        // fills it.
        init();
    }

    private void init() {
        platforms = new HashMap<>();
        loadPlatforms();
        configs = new HashMap<>();
        loadingCounts = new HashMap<>();
        handler = new Handler(Looper.getMainLooper());
        cachedAds = new HashMap<>();
        positions = new HashMap<>();
        loadedAds = new HashMap<>();
    }

    /**
     * Returns the ad to show for a key and removes it from the cache, or null after logging the
     * first failed check. Checks run in order: enabled, key, config, scene, cached slot, item,
     * platform name, registered platform, impression limit. A null scene skips the scene check,
     * which is how showAdView calls it.
     */
    private AdCacheEntry getAvailableAd(String adKey, String scene) {
        if (!adEnable) {
            ShowLogger.logShowResult(adKey, false, "adEnable is false");
            return null;
        }
        if (TextUtils.isEmpty(adKey)) {
            ShowLogger.logShowResult(adKey, false, "key is null");
            return null;
        }
        IMediationConfig config = findConfig(adKey);
        if (config == null) {
            ShowLogger.logShowResult(adKey, false, "config of key:" + adKey + " is null");
            return null;
        }
        if (!TextUtils.isEmpty(scene) && !config.isSupportShowScene(scene)) {
            ShowLogger.logShowResult(adKey, false, "dont support scene:" + scene);
            return null;
        }
        FixedConfigPoint point = findCachedPosition(config);
        if (point == null) {
            ShowLogger.logShowResult(adKey, false, "no cache");
            return null;
        }
        AdCacheEntry adToShow = cachedAds.get(point);
        if (adToShow == null || adToShow.adItem == null) {
            ShowLogger.logShowResult(adKey, false, "ad item is null");
            return null;
        }
        String strPlatform = adToShow.adItem.getAdPlatform();
        if (TextUtils.isEmpty(strPlatform)) {
            ShowLogger.logShowResult(adKey, false, "platform is null");
            return null;
        }
        if (platforms.get(strPlatform) == null) {
            ShowLogger.logShowResult(adKey, false, "not support this platform :" + strPlatform);
            return null;
        }
        if (!config.canShowAd()) {
            ShowLogger.logShowResult(adKey, false, "impression limit");
            return null;
        }
        // The entry is removed before the caller tries to show it, so an ad is handed out at most
        // once, even if showing fails.
        takeCachedAd(point);
        return adToShow;
    }

    /**
     * Scans slots row by row, left to right, and returns a fixed copy of the first slot holding a
     * valid ad; for example, with rows of 2 and 3 slots, (1,0) is checked before (0,1). Invalid
     * entries met before the hit are removed from the cache, but slots after it are not checked.
     */
    private FixedConfigPoint findCachedPosition(IMediationConfig config) {
        if (config == null) {
            return null;
        }
        int yMax = config.getYSize();
        // One mutable point is reused for every probe, and only the hit is copied into a
        // FixedConfigPoint, because the probe keeps moving.
        MutableConfigPoint point = new MutableConfigPoint(config, 0, 0);
        for (int y = 0; y < yMax; y++) {
            int xMax = config.getXSize(y);
            for (int x = 0; x < xMax; x++) {
                point.setPosition(x, y);
                if (isAdAvailable(point)) {
                    return new FixedConfigPoint(config, x, y);
                } else {
                    removeCachedAd(point);
                }
            }
        }
        return null;
    }

    private IMediationConfig findConfig(String adKey) {
        if (TextUtils.isEmpty(adKey)) {
            return null;
        }
        return configs.get(adKey);
    }

    /**
     * Adds count to the config's outstanding total, starting from 0 when absent; count is +1 per
     * accepted request and -1 per session release.
     */
    private void addLoadingCount(IMediationConfig config, int count) {
        Integer number = loadingCounts.get(config);
        if (number == null) {
            number = 0;
        }
        loadingCounts.put(config, number + count);
    }

    private void removeCachedAd(@NonNull AdPointConfig adPoint) {
        cachedAds.remove(adPoint);
    }

    /**
     * Starts a load on the item's platform and returns whether the platform accepted it. It
     * returns false for a missing item or ID, an unknown or uninitialised platform, or a type that
     * matches no case. Each type string is routed to the AdMgr method chosen in the switch below.
     */
    private boolean dispatchAdRequest(IAdItem adItem, AdSession session, int width, int height) {
        if (adItem == null || TextUtils.isEmpty(adItem.getAdID())) {
            return false;
        }
        String strAdType = adItem.getAdType();
        // A type with a ratio suffix, such as native_3-2, is sized from the screen: width becomes
        // 5/6 of the screen width converted by pxToDp. For example, 1080 px gives 900, and if that
        // converts to 300, "3-2" gives height 200, "2-3" gives 450, and "1-1" gives 300. Any other
        // ratio keeps the caller's height but still overrides the width.
        if (!TextUtils.isEmpty(strAdType) && strAdType.contains("-")) {
            int idx = strAdType.lastIndexOf("_");
            Context context = CMMediationFactory.getApplication();
            width = UtilsSize.pxToDp(context, UtilsSize.getScreenWidth(context) * 5 / 6f);
            if (idx > 0 && idx < strAdType.length()) {
                String strRatio = strAdType.substring(idx + 1);
                switch (strRatio) {
                    case "3-2":
                        height = (int) (width * 2 / 3f);
                        break;
                    case "2-3":
                        height = (int) (width * 1.5f);
                        break;
                    case "1-1":
                        height = width;
                        break;
                }
                // The suffix is cut so that native_3-2 is dispatched as native; this only happens
                // when an underscore sits after the first character.
                strAdType = strAdType.substring(0, idx);
            }
        }
        AdMgr adMgr = platforms.get(adItem.getAdPlatform());
        if (adMgr == null || !adMgr.hasInit()) {
            return false;
        }
        boolean requestSuccess = false;
        switch (strAdType) {
            case "splash":
                requestSuccess = adMgr.loadNative(adItem.getAdID(), session);
                break;
            case "banner":
                requestSuccess = adMgr.reportAdRequest(
                        adItem.getAdID(), adItem.getRefreshInterval(),
                        adItem.getAdBannerSize(), width, height,
                        session
                );
                break;
            case "native":
                requestSuccess = adMgr.loadBanner(adItem.getAdID(), width, height, session);
                break;
            case "native2":
                requestSuccess = adMgr.preloadInterstitial(adItem.getAdID(), width, height, session);
                break;
            case "interstitial":
                requestSuccess = adMgr.preloadAd(adItem.getAdID(), width, height, session);
                break;
            case "h_interstitial":
                requestSuccess = adMgr.loadInterstitial(adItem.getAdID(), width, height, session);
                break;
            case "rewarded_video":
                requestSuccess = adMgr.loadFullScreen(adItem.getAdID(), session, adItem.soundEnable());
                break;
            case "fullscreen_video":
                requestSuccess = adMgr.loadRewardVideo(adItem.getAdID(), session, adItem.soundEnable());
                break;
            case "nativevertical_video":
                requestSuccess = adMgr.loadDialog(adItem.getAdID(), session);
                break;
            case "custom_splash":
                requestSuccess = adMgr.loadPopup(adItem.getAdID(), session);
                break;
            case "custom_native":
                requestSuccess = adMgr.loadPoster(adItem.getAdID(), session);
                break;
            case "fox_wall":
                requestSuccess = adMgr.loadTemplate(adItem.getAdID(), session);
                break;
            case "fox_wall2":
                requestSuccess = adMgr.preloadNative(adItem.getAdID(), adItem.getRefreshInterval(), session);
                break;
            case "native_banner":
                requestSuccess = adMgr.loadSplash(adItem.getAdID(), adItem.getRefreshInterval(), false, session);
                break;
            case "draw_ad":
                requestSuccess = adMgr.loadFeed(adItem.getAdID(), width, height, session);
                break;
        }
        return requestSuccess;
    }

    /**
     * True only for a cached entry that passes isCacheValid and that its platform's isSupported
     * accepts.
     */
    private boolean isAdAvailable(AdPointConfig adPoint) {
        if (adPoint == null) {
            return false;
        }
        AdCacheEntry entry = cachedAds.get(adPoint);
        if (entry != null && entry.isCacheValid()) {
            AdMgr adMgr = platforms.get(entry.adItem.getAdPlatform());
            return adMgr.isSupported(entry.adObject);
        }
        return false;
    }

    /**
     * Same scan as findCachedPosition, limited to the preferred region of getPreferredY rows and
     * getPreferredX(y) slots per row; it prunes invalid entries and only reports whether one was
     * found.
     */
    private boolean hasPreferredAd(IMediationConfig config) {
        if (config == null) {
            return false;
        }
        int yMax = config.getPreferredY();
        MutableConfigPoint point = new MutableConfigPoint(config);
        for (int y = 0; y < yMax; y++) {
            int xMax = config.getPreferredX(y);
            for (int x = 0; x < xMax; x++) {
                point.setPosition(x, y);
                if (isAdAvailable(point)) {
                    return true;
                } else {
                    removeCachedAd(point);
                }
            }
        }
        return false;
    }

    private AdCacheEntry takeCachedAd(AdPointConfig adPoint) {
        if (adPoint == null) {
            return null;
        }
        return cachedAds.remove(adPoint);
    }

    /**
     * Requests every slot on the cursor's row that lacks a valid ad, and returns true if any
     * request was accepted. Otherwise it moves the cursor to the start of the next row and
     * recurses, until isAdPointExist rejects the row. With rows of 2 and 3 slots, if both row-0
     * requests are refused, row 1 is tried, and it returns false after that.
     */
    private boolean requestAdRecursive(IMediationConfig config, int width, int height, Object extra) {
        if (config == null) {
            return false;
        }
        MutableAdPoint point = positions.get(config);
        if (point == null) {
            return false;
        }
        if (!config.isAdPointExist(point)) {
            return false;
        }
        boolean hasAdRequested = false;
        int y = point.getY();
        int maxX = config.getXSize(y);
        // Both points are moved together: point records the cursor in positions, while tempPoint
        // is the lookup key for the cache and the config.
        MutableConfigPoint tempPoint = new MutableConfigPoint(config, point);
        for (int i = 0; i < maxX; i++) {
            point.setPosition(i, y);
            tempPoint.setPosition(i, y);
            if (!isAdAvailable(tempPoint)) {
                // The stale or missing entry is cleared before the slot is refilled.
                removeCachedAd(tempPoint);
                IAdItem adItem = config.getAdItem(tempPoint);
                if (adItem == null) {
                    continue;
                }
                // The session gets a fixed copy of the slot, because tempPoint keeps moving as the
                // loop goes on.
                FixedConfigPoint currentPoint = new FixedConfigPoint(config, tempPoint);
                AdSession session = new AdSession(currentPoint, adItem, width, height, extra);
                boolean requestSuccess = dispatchAdRequest(adItem, session, width, height);
                if (requestSuccess) {
                    // Bookkeeping only follows an accepted request: the count goes up, the request
                    // ID is created and logged, and the timeout release is armed so the count
                    // cannot stay raised if the platform never calls back.
                    addLoadingCount(config, 1);
                    session.logRequest();
                    session.scheduleRelease();
                    hasAdRequested = true;
                }
            }
        }
        if (hasAdRequested) {
            return true;
        }
        // nothing requested on this row, move on to the next one
        point.setPosition(0, y + 1);
        return requestAdRecursive(config, width, height, extra);
    }

    /**
     * Passes each entry with a known, registered platform to that platform's isAdReady, skipping
     * the rest, then empties the list; it returns false only for a null list.
     */
    private boolean releaseAds(List<AdCacheEntry> entries) {
        if (entries == null) {
            return false;
        }
        AdMgr adMgr;
        for (AdCacheEntry entry : entries) {
            if (entry == null || entry.adItem == null) {
                continue;
            }
            String strPlatform = entry.adItem.getAdPlatform();
            if (TextUtils.isEmpty(strPlatform)) {
                continue;
            }
            adMgr = platforms.get(strPlatform);
            if (adMgr == null) {
                continue;
            }
            adMgr.isAdReady(entry);
        }
        entries.clear();
        return true;
    }

    /**
     * Cuts the last underscore and everything after it when the type has a dash, so
     * interstitial_3-2 becomes interstitial; types without a dash are returned unchanged.
     */
    private String stripAdTypeSuffix(String adType) {
        if (!TextUtils.isEmpty(adType) && adType.contains("-")) {
            int idx = adType.lastIndexOf("_");
            adType = adType.substring(0, idx);
        }
        return adType;
    }

    /**
     * 加载所有广告平台实例
     */
    private void loadPlatforms() {
        // Each platform class is instantiated through the factory; two platforms reporting the
        // same name leave only the later one in the map.
        CMMediationFactory factory = CMMediationFactory.getInstance();
        Class[] classes = factory.getPlatformClassArray();
        for (Class platformClass : classes) {
            AdMgr instance = factory.createInstance(AdMgr.class, platformClass);
            platforms.put(instance.getPlatformName(), instance);
        }
    }

    @Override
    public boolean addAdConfig(JSONObject config) {
        if (config == null) {
            return false;
        }
        Iterator it = config.keys();
        while (it.hasNext()) {
            String adKey = (String) it.next();
            if ("ids".equals(adKey)) {
                continue;
            }
            MediationConfig mediationConfig = (MediationConfig) UtilsJson.JsonUnserialization(config, adKey, IMediationConfig.class, MediationConfig.class);
            if (mediationConfig == null) {
                continue;
            }
            mediationConfig.setAdKey(adKey);
            try {
                JSONObject adConfig = config.getJSONObject(adKey);
                // Writes the key into its own sub-object as "ad_key", which changes the caller's
                // JSON; if the value is not an object, the error is printed and the config is
                // still stored.
                UtilsJson.JsonSerialization(adConfig, "ad_key", adKey);
                UtilsLog.logJson(adConfig.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            configs.put(adKey, mediationConfig);
        }
        return true;
    }

    @Override
    public boolean finishSplash(CMSplashActivity activity, Intent intent) {
        if (splashAd == null || !splashAd.adItem.supportSplashEye()) {
            return false;
        }
        String platformStr = splashAd.adItem.getAdPlatform();
        return platforms.get(platformStr).startSplash(activity, intent, splashAd.adObject);
    }

    @Override
    public String getAdId(String adKey) {
        // Uses the first slot, (0,0).
        return getAdId(adKey, 0, 0);
    }

    @Override
    public String getAdId(String adKey, int x, int y) {
        IMediationConfig config = findConfig(adKey);
        if (config == null) {
            return null;
        }
        FixedConfigPoint point = new FixedConfigPoint(config, x, y);
        IAdItem adItem = config.getAdItem(point);
        if (adItem == null) {
            return null;
        }
        return adItem.getAdID();
    }

    @Override
    public JSONObject getConfig() {
        return configJson;
    }

    @Override
    public String getCurrentPageAdKey() {
        return currentPageAdKey;
    }

    @Override
    public boolean hasConfig(String adKey) {
        if (TextUtils.isEmpty(adKey)) {
            return false;
        }
        return configs.containsKey(adKey);
    }

    @Override
    public void initAdSdk() {
        // The platforms start with the application context; the listeners hear it once they can
        // request ads.
        if (CMMediationFactory.getApplication() != null) {
            notifyListener(IMediationMgrListener::onSdkInitComplete);
        }
    }

    @Override
    public boolean isAdEnable() {
        return adEnable;
    }

    @Override
    public boolean isAdLoaded(String adKey) {
        if (TextUtils.isEmpty(adKey)) {
            return false;
        }
        IMediationConfig config = configs.get(adKey);
        if (config == null) {
            return false;
        }
        int xMax, yMax = config.getYSize();
        MutableConfigPoint point = new MutableConfigPoint(config);
        for (int y = 0; y < yMax; y++) {
            xMax = config.getXSize(y);
            for (int x = 0; x < xMax; x++) {
                point.setPosition(x, y);
                if (isAdAvailable(point)) {
                    return true;
                } else {
                    removeCachedAd(point);
                }
            }
        }
        return false;
    }

    @Override
    public boolean isAdLoading(String adKey) {
        if (TextUtils.isEmpty(adKey)) {
            return false;
        }
        IMediationConfig config = findConfig(adKey);
        if (config == null) {
            return false;
        }
        if (!loadingCounts.containsKey(config)) {
            return false;
        }
        Integer count = loadingCounts.get(config);
        return count != null && count > 0;
    }

    @Override
    public boolean isPreferredAdLoaded(String adKey) {
        if (TextUtils.isEmpty(adKey)) {
            return false;
        }
        return hasPreferredAd(configs.get(adKey));
    }

    @Override
    public boolean isUpperImpressionLimit(String adKey) {
        IMediationConfig config = findConfig(adKey);
        if (config == null) {
            return false;
        }
        return !config.canShowAd();
    }

    @Override
    public boolean releaseAd(String adKey) {
        if (TextUtils.isEmpty(adKey)) {
            return false;
        }
        IMediationConfig config = findConfig(adKey);
        if (config == null) {
            return false;
        }
        List<AdCacheEntry> entries = loadedAds.get(config);
        if (entries == null) {
            return false;
        }
        return releaseAds(entries);
    }

    @Override
    public boolean releaseAllAd() {
        return true;
    }

    @Override
    public boolean requestAdAsync(String adKey, String strScene) {
        Context context = CMMediationFactory.getApplication();
        int width = UtilsSize.pxToDp(context, UtilsSize.getScreenWidth(context));
        return requestAdAsync(adKey, strScene, width, 0, null);
    }

    @Override
    public boolean requestAdAsync(String adKey, String strScene, int width, int height) {
        return requestAdAsync(adKey, strScene, width, height, null);
    }

    @Override
    public boolean requestAdAsync(String adKey, String strScene, Object extra) {
        Context context = CMMediationFactory.getApplication();
        int width = UtilsSize.pxToDp(context, UtilsSize.getScreenWidth(context));
        return requestAdAsync(adKey, strScene, width, 0, extra);
    }

    @Override
    public boolean requestAdAsync(String adKey, String strScene, int width, int height, Object extra) {
        if (TextUtils.isEmpty(adKey) || TextUtils.isEmpty(strScene) || !adEnable) {
            return false;
        }
        IMediationConfig config = findConfig(adKey);
        if (config == null) {
            return false;
        }
        if (!config.isSupportRequestScene(strScene)) {
            return false;
        }

        if (isAdLoading(adKey)) {
            return false;
        }
        if (isPreferredAdLoaded(adKey)) {
            return false;
        }
        positions.put(config, new MutableAdPoint(0, 0));
        return requestAdRecursive(config, width, height, extra);
    }

    @Override
    public void setAdEnable(boolean enable) {
        this.adEnable = enable;
    }

    @Override
    public boolean showAdPage(Activity activity, String adKey, String strScene) {
        if (TextUtils.isEmpty(strScene)) {
            ShowLogger.logShowResult(adKey, false, "strScene is null");
            return false;
        }
        AdCacheEntry adToShow = getAvailableAd(adKey, strScene);
        if (adToShow == null) {
            return false;
        }
        currentPageAdKey = adKey;
        IAdItem adItem = adToShow.adItem;
        String strPlatform = adItem.getAdPlatform();
        AdMgr platform = platforms.get(strPlatform);
        if (platform == null) {
            return false;
        }
        String strAdType = adItem.getAdType();
        String tmpAdType = stripAdTypeSuffix(strAdType);
        boolean success = false;
        String errMsg = "";
        try {
            switch (tmpAdType) {
                case "splash":
                    success = CMSplashAdActivity.launch(activity, adToShow, platform);
                    break;
                case "fullscreen_video":
                    success = platform.showFullscreenVideo(adToShow, activity, adItem.soundEnable());
                    break;
                case "rewarded_video":
                    success = platform.showRewardVideo(adToShow, activity, adItem.soundEnable());
                    break;
                case "interstitial":
                    success = platform.showInterstitial(adToShow, activity);
                    break;
                case "nativevertical_video":
                    success = platform.showFullScreen(adToShow, activity);
                    break;
                case "h_interstitial":
                    success = platform.showDialog(adToShow, activity);
                    break;
                case "native":
                case "custom_native":
                    success = platform.showInterstitial(adToShow, activity);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            errMsg = e.getMessage();
        }
        ShowLogger.logShowDetail(adKey, success, "detail result", strPlatform, strAdType, errMsg);
        return success;
    }

    @Override
    public boolean showAdView(String adKey, ViewGroup container) {
        return showAdView(adKey, container, null);
    }

    @Override
    public boolean showAdView(String adKey, ViewGroup container, Bundle params) {
        if (container == null) {
            ShowLogger.logShowResult(adKey, false, "container is null");
            return false;
        }
        AdCacheEntry adToShow = getAvailableAd(adKey, null);
        if (adToShow == null) {
            return false;
        }
        IAdItem adItem = adToShow.adItem;
        String strPlatform = adItem.getAdPlatform();
        AdMgr adMgr = platforms.get(strPlatform);
        if (adMgr == null) {
            return false;
        }
        String strAdType = adItem.getAdType();
        boolean success = false;
        String errMsg = "";
        try {
            switch (strAdType) {
                case "splash":
                    success = adMgr.renderNative(adToShow, container);
                    if (adItem.supportSplashEye()) {
                        splashAd = adToShow;
                    }
                    break;
                case "banner":
                    success = adMgr.showInFrame(adToShow, container);
                    break;
                case "native":
                    success = adMgr.showFeed(adToShow, container);
                    break;
                case "native2":
                    success = adMgr.showFeed(adToShow, container);
                    break;
                case "interstitial":
                    success = adMgr.renderFeed(adToShow, container);
                    break;
                case "draw_ad":
                    success = adMgr.showDrawAd(adToShow, container);
                    break;
                case "nativevertical_video":
                    success = adMgr.showVerticalVideo(adToShow, container);
                    break;
                case "custom_splash":
                    success = adMgr.showInContainer(adToShow, container);
                    break;
                case "custom_native":
                    success = adMgr.showNative(adToShow, container, params);
                    break;
                case "fox_wall":
                    success = adMgr.bindAdView(adToShow, container);
                    break;
                case "native_banner":
                    success = adMgr.bindNativeView(adToShow, container, params);
                    break;
                case "fox_wall2":
                    success = adMgr.showOverlay(adToShow, container);
                    break;
            }
        } catch (Exception e) {
            errMsg = e.getMessage();
        }
        ShowLogger.logShowDetail(adKey, success, "detail result", strPlatform, strAdType, errMsg);
        return success;
    }

    @Override
    public boolean startSplashEye(Activity activity) {
        if (splashAd == null) {
            return false;
        }
        String strPlatform = splashAd.adItem.getAdPlatform();
        AdCacheEntry adCacheEntry = splashAd;
        splashAd = null;
        return platforms.get(strPlatform).initActivity(activity, adCacheEntry.adObject);
    }

    @Override
    public JSONObject Serialization() {
        return null;
    }

    @Override
    public void Deserialization(JSONObject config) {
        if (config == null) {
            return;
        }
        configJson = config;
        configs = new HashMap<>();
        addAdConfig(config);
    }

    /**
     * Per-request callback and bookkeeping: it carries the slot, config, item and caller's extra,
     * caches the loaded ad, gives back one loading count, and relays platform events to the
     * listeners through both listener overloads.
     */
    public class AdSession implements Callback {

        public final IMediationConfig config;
        public FixedConfigPoint position;
        public IAdItem adItem;

        public Object extra = null;
        /**
         * Null until logRequest runs, so events logged earlier carry no request ID.
         */
        public String requestId;
        /**
         * Ensures the loading count is decremented only once, whether by load, failure or timeout.
         */
        public boolean released = false;

        public AdSession(FixedConfigPoint position, IAdItem adItem, int width, int height, Object extra) {
            this.position = position;
            this.adItem = adItem;
            this.extra = extra;
            this.config = position.getConfig();
            adItem.isNeedMask();
            adItem.getMaskTime();
        }

        /**
         * Runs at most once per session; later calls from the timeout or a late callback do
         * nothing.
         */
        private void release() {
            if (!released) {
                addLoadingCount(config, -1);
                released = true;
            }
        }

        @Override
        public void run() {
            // Logs "close" and notifies both onAdClosed overloads.
            logEvent("close", null);
            postNotifyListener(this::notifyListener);
        }

        private void notifyListener(IMediationMgrListener listener) {
            listener.onAdClosed(config, extra);
            listener.onAdClosed(config, adItem, position, extra);
        }

        /**
         * The platform's ad goes into the cache at this session's slot, and the listeners hear
         * that the key has an ad to show.
         */
        @Override
        public void onLoaded(Object adObject) {
            AdCacheEntry entry = new AdCacheEntry();
            entry.adItem = adItem;
            entry.adObject = adObject;
            entry.adKey = config.getAdKey();
            entry.adTag = requestId;
            // Load time is stored on the entry along with this session as its listener, so later
            // events about the shown ad come back here.
            entry.timestamp = System.currentTimeMillis();
            entry.listener = this;
            cachedAds.put(position, entry);
            List<AdCacheEntry> entries = loadedAds.get(config);
            if (entries == null) {
                loadedAds.put(config, entries = new ArrayList<>());
            }
            entries.add(entry);
            // Release follows caching, so by the time isAdLoading turns false the ad is already in
            // cachedAds.
            release();
            logEvent(AdAction.LOADED, null);
            postNotifyListener(listener -> listener.onAdLoaded(config, extra));
        }

        @Override
        public void onFailed(int code) {
            // Failure only gives back the loading count; nothing is cached, so a later request
            // retries the slot.
            release();
            logEvent(AdAction.FAILED, null);
            postNotifyListener(listener -> listener.onAdFailed(config, code, extra));
        }

        @Override
        public void onShown() {
            // The impression is recorded on the config before listeners hear of it.
            config.recordImpression();
            logEvent(AdAction.IMPRESSION, null);
            postNotifyListener(listener -> {
                listener.onAdImpression(config, extra);
                listener.onAdImpression(config, adItem, position, extra);
            });
        }

        @Override
        public void onClicked() {
            logEvent(AdAction.CLICKED, null);
            postNotifyListener(listener -> {
                listener.onAdClicked(config, extra);
                listener.onAdClicked(config, adItem, position, extra);
            });
        }

        @Override
        public void onRewarded() {
            logEvent(AdAction.REWARD, null);
            postNotifyListener(listener -> {
                listener.onAdReward(config, extra);
                listener.onAdReward(config, adItem, position, extra);
            });
        }

        @Override
        public void onCompleted() {
            logEvent(AdAction.COMPLETE, null);
            postNotifyListener(listener -> {
                listener.onAdComplete(config, extra);
                listener.onAdComplete(config, adItem, position, extra);
            });
        }

        /**
         * Builds the base log record for this request, adds "point" as text such as "(1,0)" for
         * x=1, y=0, and copies each bundle value as a string before passing it to UtilsAd.log
         * under the item's platform.
         */
        public void logEvent(@NonNull String event, @Nullable Bundle bundle) {
            JSONObject logJson = UtilsAd.getBaseAdLogJsonObject(
                    config.getAdKey(), adItem.getAdID(), requestId, adItem.getAdType(), event);
            UtilsJson.JsonSerialization(logJson,
                    "point",
                    "(" + position.getX() + "," + position.getY() + ")");
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    UtilsJson.JsonSerialization(logJson, key, "" + bundle.get(key));
                }
            }
            UtilsAd.log(adItem.getAdPlatform(), logJson);
        }

        public String generateRequestId() {
            // MD5 of the phone ID, the current time in milliseconds and this session's string
            // form, so two sessions created in the same millisecond still differ.
            return UtilsEncrypt.encryptByMD5(UtilsEnv.getPhoneID(CMMediationFactory.getApplication()) + System.currentTimeMillis() + this);
        }

        /**
         * Must run before other events are logged, because it sets the requestId that logEvent
         * writes into each record.
         */
        public void logRequest() {
            requestId = generateRequestId();
            logEvent("request", null);
        }

        public void scheduleRelease() {
            // After 10 * 1000 ms, which is ten seconds, on the main looper, the count is released
            // even without a callback; an earlier load or failure makes this call a no-op.
            handler.postDelayed(this::release, 10 * 1000);
        }
    }
}
