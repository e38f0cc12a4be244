/*
 * Holds the settings one app passes in at startup: an API mode flag, a domain, a key secret, three
 * flavor parts and a debug flag. The constructor rejects empty text values, so any instance that
 * exists has all five strings non-empty. The getters only return the stored values, except
 * getFlavor, which joins the three flavor parts.
 */
package cm.logic.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public class CMInitConfig {

    public boolean mIsNewApi;
    public boolean mIsDebugMode;

    @NonNull public String mDomain;

    @NonNull public String mKeySecret;

    @NonNull public String mFlavorChannel;
    @NonNull public String mFlavorCampaign;
    @NonNull public String mFlavorName;

    /**
     * Every field is assigned before validation, but a failed check throws out of the constructor,
     * so no half-valid object reaches a caller.
     */
    public CMInitConfig(boolean isNewApi, @NonNull String domain, @NonNull String keySecret, @NonNull String flavorChannel, @NonNull String flavorCampaign, @NonNull String flavorName, boolean isDebugMode) {
        mIsNewApi = isNewApi;
        mDomain = domain;
        mKeySecret = keySecret;
        mFlavorChannel = flavorChannel;
        mFlavorCampaign = flavorCampaign;
        mFlavorName = flavorName;
        mIsDebugMode = isDebugMode;
        // TextUtils.isEmpty treats null the same as an empty string, so a null passed despite
        // @NonNull is rejected here too.
        if (TextUtils.isEmpty(mDomain)
                || TextUtils.isEmpty(mKeySecret)
                || TextUtils.isEmpty(mFlavorChannel)
                || TextUtils.isEmpty(mFlavorCampaign)
                || TextUtils.isEmpty(mFlavorName)) {
            throw new RuntimeException("CMInitConfig初始化参数错误");
        }
    }

    public boolean isNewApi() {
        return mIsNewApi;
    }

    public @NonNull String getDomain() {
        return mDomain;
    }

    public @NonNull String getKeySecret() {
        return mKeySecret;
    }

    public @NonNull String getFlavorChannel() {
        return mFlavorChannel;
    }

    public @NonNull String getFlavorCampaign() {
        return mFlavorCampaign;
    }

    /**
     * The parts are joined with no separator: channel "a", campaign "b" and name "c" give "abc".
     */
    public @NonNull String getFlavor() {
        return getFlavorChannel() + getFlavorCampaign() + getFlavorName();
    }

    public @NonNull String getFlavorName() {
        return mFlavorName;
    }

    public boolean isDebugMode() {
        return mIsDebugMode;
    }
}
