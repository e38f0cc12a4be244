/*
 * Stand-in ad platform (no ad network is rebuilt): the one platform behind the project's own
 * mediation (cm.tt.cmmediationchina). An ad loads at once and is a plain view: a coloured panel
 * with the ad id and a close button. It reports loaded, shown, clicked, closed, completed and
 * rewarded through the mediation's Callback. Page ads open the mediation's host activities:
 * interstitials NativeInterstitialAdActivity, reward videos BaiduInterstitialActivity (closing the
 * video earns the reward), full-screen videos TTInterstitialActivity (a video of no length),
 * dialog interstitials GdtInterstitialActivity, vertical videos TTNativeVerticalVideoActivity.
 */
package plainad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import app.mediation.api.AdMgr;
import app.mediation.api.Callback;
import cm.logic.tool.CMSplashActivity;
import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.R;
import cm.tt.cmmediationchina.core.bean.AdCacheEntry;
import cm.tt.cmmediationchina.core.bean.AdResponse;
import cm.tt.cmmediationchina.utils.UtilsAd;
import cm.tt.cmmediationchina.view.BaiduInterstitialActivity;
import cm.tt.cmmediationchina.view.GdtInterstitialActivity;
import cm.tt.cmmediationchina.view.NativeInterstitialAdActivity;
import cm.tt.cmmediationchina.view.TTInterstitialActivity;
import cm.tt.cmmediationchina.view.TTNativeVerticalVideoActivity;

public class PlainAdPlatform implements AdMgr, Application.ActivityLifecycleCallbacks {

    /** A splash ad closes itself after this time, as splash ads do. */
    public static final long SPLASH_DURATION = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Ads waiting for their host activity to open, by host class. */
    private final Map<Class<?>, AdCacheEntry> hosted = new HashMap<>();
    private Application watched;

    @Override
    public String getPlatformName() {
        return "plain";
    }

    @Override
    public boolean hasInit() {
        return CMMediationFactory.getApplication() != null;
    }

    @Override
    public boolean isSupported(Object adObject) {
        return adObject instanceof AdResponse && ((AdResponse) adObject).getIAdPlatformMgr() == this;
    }

    private boolean load(String adId, String type, Callback callback) {
        AdResponse response = new AdResponse(this, type);
        response.setAdObject(adId);
        response.setListener(callback);
        handler.post(() -> callback.onLoaded(response));
        return true;
    }

    @Override
    public boolean preloadAd(String adPointId, int width, int height, Callback listener) {
        return load(adPointId, "interstitial", listener);
    }

    @Override
    public boolean loadSplash(String adPointId, int width, boolean tryRepeated, Callback loadListener) {
        return load(adPointId, "native_banner", loadListener);
    }

    @Override
    public boolean loadBanner(String adPointId, int width, int height, Callback loadListener) {
        return load(adPointId, "native", loadListener);
    }

    @Override
    public boolean loadInterstitial(String adPointId, int width, int height, Callback loadListener) {
        return load(adPointId, "h_interstitial", loadListener);
    }

    @Override
    public boolean loadFullScreen(String adPointId, Callback loadListener, boolean tryRepeated) {
        return load(adPointId, "rewarded_video", loadListener);
    }

    @Override
    public boolean loadRewardVideo(String adPointId, Callback loadListener, boolean tryRepeated) {
        return load(adPointId, "fullscreen_video", loadListener);
    }

    @Override
    public boolean preloadInterstitial(String adPointId, int width, int height, Callback listener) {
        return load(adPointId, "native2", listener);
    }

    @Override
    public boolean loadNative(String adPointId, Callback loadListener) {
        return load(adPointId, "splash", loadListener);
    }

    @Override
    public boolean preloadNative(String adPointId, int width, Callback listener) {
        return load(adPointId, "fox_wall2", listener);
    }

    @Override
    public boolean loadFeed(String adPointId, int width, int height, Callback loadListener) {
        return load(adPointId, "draw_ad", loadListener);
    }

    @Override
    public boolean loadDialog(String adPointId, Callback loadListener) {
        return load(adPointId, "nativevertical_video", loadListener);
    }

    @Override
    public boolean loadPopup(String adPointId, Callback loadListener) {
        return load(adPointId, "custom_splash", loadListener);
    }

    @Override
    public boolean loadTemplate(String adPointId, Callback loadListener) {
        return load(adPointId, "fox_wall", loadListener);
    }

    @Override
    public boolean loadPoster(String adPointId, Callback loadListener) {
        return load(adPointId, "custom_native", loadListener);
    }

    @Override
    public boolean reportAdRequest(String adPointId, int width, String platform, int index, int total, Callback onStart) {
        return load(adPointId, "banner", onStart);
    }

    /** The plain ad: the ad id on a coloured panel; a tap is a click; onClose null: no close button. */
    private View adView(Context context, AdCacheEntry entry, Runnable onClose) {
        TextView text = new TextView(context);
        text.setText("AD\n" + entry.adItem.getAdID());
        text.setTextColor(Color.WHITE);
        text.setTextSize(20);
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(0xFF2E6DB4);
        text.setMinHeight((int) (120 * context.getResources().getDisplayMetrics().density));
        text.setOnClickListener(v -> entry.listener.onClicked());
        if (onClose == null) {
            return text;
        }
        FrameLayout frame = new FrameLayout(context);
        frame.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0xCC000000);
        close.setPadding(24, 12, 24, 12);
        close.setOnClickListener(v -> onClose.run());
        frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return frame;
    }

    /** Shows the ad in the container; closing takes it out again. closeAfter > 0 closes it by itself. */
    private boolean showInView(AdCacheEntry entry, ViewGroup container, long closeAfter) {
        if (!isSupported(entry.adObject) || container == null) {
            return false;
        }
        View[] shown = new View[1];
        Runnable close = () -> {
            if (shown[0].getParent() != null) {
                UtilsAd.removeViewFromParent((View) shown[0].getParent());
                entry.listener.run();
            }
        };
        shown[0] = adView(container.getContext(), entry, close);
        if (!UtilsAd.showAdView(shown[0], container, entry)) {
            return false;
        }
        entry.listener.onShown();
        if (closeAfter > 0) {
            shown[0].postDelayed(close, closeAfter);
        }
        return true;
    }

    @Override
    public boolean renderNative(AdCacheEntry entry, ViewGroup container) {
        return showInView(entry, container, SPLASH_DURATION);
    }

    @Override
    public boolean showDrawAd(AdCacheEntry entry, ViewGroup container) {
        return showInView(entry, container, 0);
    }

    @Override
    public boolean showInContainer(AdCacheEntry entry, ViewGroup container) {
        return showInView(entry, container, 0);
    }

    @Override
    public boolean showInFrame(AdCacheEntry entry, ViewGroup container) {
        return showInView(entry, container, 0);
    }

    @Override
    public boolean showNative(AdCacheEntry entry, ViewGroup container, Bundle args) {
        return showInView(entry, container, 0);
    }

    @Override
    public boolean showVerticalVideo(AdCacheEntry entry, ViewGroup container) {
        return showInView(entry, container, 0);
    }

    @Override
    public boolean bindNativeView(AdCacheEntry entry, ViewGroup container, Bundle args) {
        return showInView(entry, container, 0);
    }

    @Override
    public boolean bindAdView(AdCacheEntry nativeAd, ViewGroup container) {
        return showInView(nativeAd, container, 0);
    }

    @Override
    public boolean renderFeed(AdCacheEntry feedAd, ViewGroup container) {
        return showInView(feedAd, container, 0);
    }

    @Override
    public boolean showOverlay(AdCacheEntry entry, ViewGroup container) {
        return showInView(entry, container, 0);
    }

    @Override
    public boolean showFeed(AdCacheEntry entry, ViewGroup container) {
        return showInView(entry, container, 0);
    }

    /** Opens the host page; the ad view goes into it when it starts (see onActivityStarted). */
    private boolean openHost(AdCacheEntry entry, Activity activity, Class<? extends Activity> host) {
        if (!isSupported(entry.adObject) || activity == null) {
            return false;
        }
        if (watched != activity.getApplication()) {
            watched = activity.getApplication();
            watched.registerActivityLifecycleCallbacks(this);
        }
        hosted.put(host, entry);
        activity.startActivity(new Intent(activity, host));
        entry.listener.onShown();
        return true;
    }

    @Override
    public boolean showInterstitial(AdCacheEntry entry, Activity container) {
        NativeInterstitialAdActivity.pendingAds.add(entry);
        return openHost(entry, container, NativeInterstitialAdActivity.class);
    }

    @Override
    public boolean showRewardVideo(AdCacheEntry entry, Activity container, boolean muteStartVideo) {
        if (isSupported(entry.adObject)) {
            // The host's close button ends the video: that earns the reward, then the ad closes.
            ((AdResponse) entry.adObject).setListener(() -> {
                entry.listener.onRewarded();
                entry.listener.onCompleted();
            });
        }
        BaiduInterstitialActivity.pendingAds.add(entry);
        return openHost(entry, container, BaiduInterstitialActivity.class);
    }

    @Override
    public boolean showFullscreenVideo(AdCacheEntry entry, Activity container, boolean muteStartVideo) {
        TTInterstitialActivity.pendingAds.add(entry);
        boolean shown = openHost(entry, container, TTInterstitialActivity.class);
        if (shown) {
            entry.listener.onCompleted();
        }
        return shown;
    }

    @Override
    public boolean showDialog(AdCacheEntry entry, Activity container) {
        GdtInterstitialActivity.pendingAds.add(entry);
        return openHost(entry, container, GdtInterstitialActivity.class);
    }

    @Override
    public boolean showFullScreen(AdCacheEntry entry, Activity container) {
        TTNativeVerticalVideoActivity.pendingAd = entry;
        return openHost(entry, container, TTNativeVerticalVideoActivity.class);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AdCacheEntry entry = hosted.remove(activity.getClass());
        if (entry == null) {
            return;
        }
        ViewGroup box = activity.findViewById(R.id.fl_ad_container);
        if (box == null) {
            box = activity.findViewById(R.id.fl_ad);
        }
        if (box == null) {
            box = activity.findViewById(android.R.id.content);
        }
        // A host without its own close button gets the ad's: it closes the ad and the page.
        boolean hostCloses = activity.findViewById(R.id.iv_close) != null;
        box.addView(adView(activity, entry, hostCloses ? null : () -> {
            entry.listener.run();
            activity.finish();
        }), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public boolean isAdReady(AdCacheEntry entry) {
        // Releasing a plain ad frees nothing: it holds no platform resources.
        return isSupported(entry.adObject);
    }

    @Override
    public boolean startSplash(CMSplashActivity cmSplashActivity, Intent intent, Object args) {
        return false;
    }

    @Override
    public boolean initActivity(Activity activity, Object extra) {
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
