/*
 * Contract for the settings of one ad key. It gates display through canShowAd and the request and
 * show scene checks, maps an IAdPoint to its IAdItem, and counts shows through recordImpression.
 * The size getters have defaults, so implementations need not define them. The string constants
 * are the exact values for ad types, platforms, display options and banner sizes, and they are
 * compared as plain strings, so a case or spelling difference never matches.
 */
package cm.tt.cmmediationchina.core.in;

import cm.lib.core.in.ICMJson;
import cm.lib.core.in.ICMObj;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * 一个config对应一个adKey, 而一个adKey可以对应多个platform, 如有请求失败, 则尝试请求下一个platform
 */
public interface IMediationConfig extends ICMObj, ICMJson, Serializable {
    
    String getAdKey();
    
    boolean canShowAd();
    
    boolean isAdPointExist(@NonNull IAdPoint point);
    
    void recordImpression();
    
    boolean isSupportRequestScene(String scene);
    
    boolean isSupportShowScene(String scene);
    
    /**
     * The lookup key is an IAdPoint, which isAdPointExist can test first.
     */
    IAdItem getAdItem(@NonNull IAdPoint point);
    
    /**
     * Returns the caller's fallback unchanged unless an implementation overrides it.
     */
    default int getPreferredX(int def) {
        return def;
    }
    
    /**
     * Returns a fixed -2 by default and, unlike getPreferredX, takes no fallback argument.
     */
    default int getPreferredY() {
        return -2;
    }
    
    default int getXSize(int def) {
        return def;
    }
    
    /**
     * Same fixed -2 default as getPreferredY, with no fallback argument.
     */
    default int getYSize() {
        return -2;
    }
    
    /**
     * This is a key name for the refresh interval setting, not an ad type value.
     */
    String REFRESH_INTERVAL = "refreshInterval";
    
    //********** 广告交互类型, 注意: 这些值必须与后台保持一致 ***********
    String VALUE_STRING_TYPE_REWARDED_VIDEO = "rewarded_video";
    
    String VALUE_STRING_TYPE_SPLASH = "splash";
    
    String VALUE_STRING_TYPE_INTERSTITIAL = "interstitial";
    
    String VALUE_STRING_TYPE_INTERSTITIAL_HALF = "h_interstitial";
    
    String VALUE_STRING_TYPE_NATIVE = "native";
    
    String VALUE_STRING_TYPE_BANNER = "banner";
    
    String VALUE_STRING_TYPE_FULLSCREEN_VIDEO = "fullscreen_video";
    
    String VALUE_STRING_TYPE_EXPRESS_REWARD_VIDEO = "express_reward_video";
    
    String VALUE_STRING_TYPE_NATIVE2 = "native2";
    
    String VALUE_STRING_TYPE_FOXWALL = "fox_wall"; //横版组合式FOX墙
    
    String VALUE_STRING_TYPE_FOXWALL2 = "fox_wall2";//竖版组合式FOX墙
    
    String VALUE_STRING_TYPE_NATIVE_BANNER = "native_banner";
    
    String VALUE_STRING_TYPE_CUSTOM_NATIVE = "custom_native";
    
    String VALUE_STRING_TYPE_CUSTOM_SPLASH = "custom_splash";
    
    String VALUE_STRING_TYPE_TUIA_INTERSTITIAL = "tuia_interstitial";
    
    String VALUE_STRING_TYPE_DRAW_AD = "draw_ad";
    
    String VALUE_STRING_TYPE_NATIVEVERTICAL_VIDEO = "nativevertical_video";
    
    String VALUE_STRING_TYPE_VIDEO_LIST = "video_list";
    
    /**
     * The type value "unknown" is the same string as VALUE_STRING_PLATFORM_UNKNOWN, so the value
     * alone cannot tell a type from a platform.
     */
    String VALUE_STRING_TYPE_UNKNOWN = "unknown";
    
    //******** 广告平台类型, 注意: 这些值必须与后台保持一致 ******
    String VALUE_STRING_PLATFORM_GDT = "gdt";
    
    String VALUE_STRING_PLATFORM_TT = "tt";
    
    /**
     * This is a separate platform value from "tt"; an exact comparison with
     * VALUE_STRING_PLATFORM_TT never matches "tt_m".
     */
    String VALUE_STRING_PLATFORM_TT_COMB = "tt_m";
    
    String VALUE_STRING_PLATFORM_KS = "ks";
    
    String VALUE_STRING_PLATFORM_BAIDU = "baidu";
    
    String VALUE_STRING_PLATFORM_BAIDU_AD = "baidu_ad";
    
    String VALUE_STRING_PLATFORM_UNKNOWN = "unknown";
    
    // ***** 广告的展现可设置参数 ******
    String VIDEO_AD_MUTE = "video_ad_mute"; //视频广告是否静音
    
    //*********** 横幅广告支持的尺寸
    String VALUE_STRING_BANNER_SIZE_SMALL = "small"; // 小横幅
    
    String VALUE_STRING_BANNER_SIZE_MIDDLE = "middle";//中横幅
    
    String VALUE_STRING_BANNER_SIZE_LARGE = "large";// 大横幅
}
