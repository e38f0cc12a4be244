/*
 * Describes one ad slot parsed from a JSON config entry: its id, type, platform, banner size,
 * masking settings, refresh interval, validity period and display flags, read back through the
 * IAdItem getters. Deserialization overwrites each field from its matching key. Most keys fall
 * back to the field's current value, so the initializers survive missing keys, while id and banner
 * size fall back to empty strings. isNeedMask draws a fresh random number on each call, so the
 * same item can be masked on one call and not on the next.
 */
package cm.tt.cmmediationchina.core.bean;

import cm.lib.utils.UtilsJson;
import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.in.IAdItem;

import org.json.JSONObject;

public class AdItem implements IAdItem {
    public String adId = null;
    public String adType = "unknown";
    public String adPlatform = "unknown";
    public String adBannerSize = null;
    public double maskRate = 0; // 屏蔽几率，随机数不超过此值时屏蔽
    public long maskTime = 0;

    public int refreshInterval = 0;
    public long validDuration;   // 本条广告有效时长

    public boolean splashEye = false;   // 开屏广告是否开启双眼皮
    public boolean soundEnable = true; // 是否开启声音
    public boolean reportAction = false; // 是否上报广告动作

    @Override
    public void Deserialization(JSONObject json) {
        if (json == null) {
            return;
        }

        adId = UtilsJson.JsonUnserialization(json, "id", "");
        adType = UtilsJson.JsonUnserialization(json, "type", adType);
        adPlatform = UtilsJson.JsonUnserialization(json, "platform", adPlatform);
        adBannerSize = UtilsJson.JsonUnserialization(json, "banner_size", "");
        maskRate = UtilsJson.JsonUnserialization(json, "mask_rate", maskRate);
        maskTime = UtilsJson.JsonUnserialization(json, "mask_time", maskTime);

        refreshInterval = UtilsJson.JsonUnserialization(json, "refresh_interval", refreshInterval);
        // validDuration has no initializer, so a missing "valid_duration" leaves it at 0.
        // AdCacheEntry then sees an age of 0 or more that is never below 0, so such an ad's cache
        // is never valid.
        validDuration = UtilsJson.JsonUnserialization(json, "valid_duration", validDuration);
        splashEye = UtilsJson.JsonUnserialization(json, "splash_eye", splashEye);
        soundEnable = UtilsJson.JsonUnserialization(json, "sound_enable", soundEnable);

        reportAction = UtilsJson.JsonUnserialization(json, "action", reportAction);
    }


    @Override
    public boolean canReportAction() {
        return reportAction;
    }

    @Override
    public String getAdBannerSize() {
        return adBannerSize;
    }

    @Override
    public String getAdID() {
        boolean debug = CMMediationFactory.sDebug;
        return adId;
    }

    @Override
    public String getAdPlatform() {
        return adPlatform;
    }

    @Override
    public String getAdType() {
        return adType;
    }

    @Override
    public double getMaskRate() {
        return maskRate;
    }

    @Override
    public long getMaskTime() {
        return maskTime;
    }

    @Override
    public int getRefreshInterval() {
        return refreshInterval;
    }

    @Override
    public long getValidDuration() {
        return validDuration;
    }

    @Override
    public boolean isNeedMask() {
        // Math.random returns values in [0, 1), so a rate of 0 or less never masks and a rate of 1
        // or more always masks. With 0.3, about 30% of calls return true.
        if (maskRate <= 0) {
            return false;
        }

        if (Math.random() <= maskRate) {
            return true;
        }
        return false;
    }

    @Override
    public boolean soundEnable() {
        return soundEnable;
    }

    @Override
    public boolean supportSplashEye() {
        return splashEye;
    }

    @Override
    public JSONObject Serialization() {
        return null;
    }

}
