/*
 * Static helpers for placing ads and logging them. showAdView is the main path. It detaches a
 * rendered ad view, wraps it in an AdParentView, and sets either setIntercept(true) for the mask
 * flag or interceptFor(mask time). It then adds a listener that logs a mask click event built by
 * getBaseAdLogJsonObject and installs the wrapper as the container's only child, centred
 * horizontally. loadImageUrl loads an image with Glide and skips views whose Activity is already
 * destroyed.
 */
package cm.tt.cmmediationchina.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;
import cm.tt.cmmediationchina.core.bean.AdCacheEntry;
import cm.tt.cmmediationchina.core.in.IAdItem;
import cm.tt.cmmediationchina.view.AdParentView;

import com.bumptech.glide.Glide;

import org.json.JSONObject;

public class UtilsAd {
    
    /**
     * Builds the shared fields of an ad log event and stores sessionId under "request_id".
     */
    public static JSONObject getBaseAdLogJsonObject(String key, String adId, String sessionId, String adType, String action) {
        JSONObject object = new JSONObject();
        UtilsJson.JsonSerialization(object, "key", key);
        UtilsJson.JsonSerialization(object, "action", action);
        UtilsJson.JsonSerialization(object, "type", adType);
        UtilsJson.JsonSerialization(object, "ad_id", adId);
        UtilsJson.JsonSerialization(object, "request_id", sessionId);
        return object;
    }
    
    /**
     * Only an Activity can be reported destroyed, so any other context, including null, returns
     * false.
     */
    public static boolean isActivityDestroy(Context context) {
        boolean isContextDetach = false;
        if (context instanceof Activity) {
            isContextDetach = ((Activity) context).isDestroyed();
        }
        return isContextDetach;
    }
    
    public static void loadImageUrl(ImageView imageView, String url) {
        // Null views, null or empty URLs and destroyed Activities are skipped, because Glide.with
        // throws for a destroyed Activity.
        if (imageView == null) return;
        if (TextUtils.isEmpty(url)) return;
        Context context = imageView.getContext();
        if (isActivityDestroy(context)) return;
        Glide.with(context)
                .load(url)
                .into(imageView);
    }
    
    public static void log(String key, JSONObject object) {
        UtilsLog.log("ad", key, object);
    }
    
    public static void logCustomNative(String msg) {
        // Appending an empty string turns a null msg into the text "null".
        UtilsLog.logD("info_custom_native", msg + "");
    }
    
    public static void removeViewFromParent(View view) {
        // Any exception is swallowed, including a null view or a parent that is not a ViewGroup.
        try {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } catch (Exception ignored) {
        }
    }
    
    public static boolean showAdView(View renderedView, ViewGroup container, AdCacheEntry cache) {
        // Returns false without touching the container when any input, or the cache's adItem, is
        // null.
        if (renderedView == null) return false;
        if (container == null) return false;
        if (cache == null) return false;
        if (cache.adItem == null) return false;
        // A view can have only one parent, so it is detached before the wrapper adds it, because
        // addView throws IllegalStateException for a view that still has a parent.
        ViewGroup parent = (ViewGroup) renderedView.getParent();
        if (parent != null) {
            parent.removeView(renderedView);
        }
        AdParentView adParentView = new AdParentView(container.getContext());
        adParentView.addView(renderedView);
        IAdItem adItem = cache.adItem;
        // The mask flag comes from adItem.isNeedMask().
        boolean isNeedMask = adItem.isNeedMask();
        // The mask flag wins and the mask time is then ignored. With no flag, a time of 0 or less
        // adds neither interception nor a listener. For example, with isNeedMask false and a mask
        // time of 3000, interceptFor(3000) is called.
        long mMaskTime = cache.adItem.getMaskTime();
        if (isNeedMask) {
            adParentView.setIntercept(true);
            adParentView.setListener(v -> {
                // cache.adTag fills the request_id field.
                JSONObject logObj = getBaseAdLogJsonObject(cache.getAdKey(), adItem.getAdID(), cache.adTag, adItem.getAdType(), "mask_rate_click");
                UtilsAd.log(adItem.getAdPlatform(), logObj);
            });
        } else if (mMaskTime > 0) {
            adParentView.interceptFor(mMaskTime);
            adParentView.setListener(v -> {
                JSONObject logObj = getBaseAdLogJsonObject(cache.getAdKey(), adItem.getAdID(), cache.adTag, adItem.getAdType(), "mask_time_click");
                UtilsAd.log(adItem.getAdPlatform(), logObj);
            });
        }
        // The container is cleared so the wrapper is its only child.
        container.removeAllViews();
        container.addView(adParentView);
        // Layout params exist only after addView, which supplies the container's defaults.
        // FrameLayout and RelativeLayout parents then centre the ad horizontally, and other
        // container types keep the default params.
        ViewGroup.LayoutParams lp = adParentView.getLayoutParams();
        if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
            adParentView.setLayoutParams(lp);
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
            adParentView.setLayoutParams(lp);
        }
        // The container is made visible whatever its previous visibility was.
        container.setVisibility(View.VISIBLE);
        return true;
    }
}
