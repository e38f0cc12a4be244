/*
 * Static handlers for IMediationMgrListener events, each taking the listener first and then the
 * event's data: config, ad item, point and an extra object. Every body is empty, so a call reads
 * no argument, accepts nulls and has no effect.
 */
package app.mediation.api;

import cm.tt.cmmediationchina.core.in.IAdItem;
import cm.tt.cmmediationchina.core.in.IAdPoint;
import cm.tt.cmmediationchina.core.in.IMediationConfig;
import cm.tt.cmmediationchina.core.in.IMediationMgrListener;

/**
 * IMediationMgrListener 的空回调默认实现
 */
public final class AdListenerDefaults {

    public static void onSdkInitComplete(IMediationMgrListener listener) {

    }

    public static void onAdClosed(IMediationMgrListener listener, IMediationConfig config, IAdItem adItem,
                                  IAdPoint point, Object extra) {

    }

    public static void onAdClicked(IMediationMgrListener listener, IMediationConfig config, IAdItem adItem,
                                   IAdPoint point, Object extra) {

    }

    public static void onAdReward(IMediationMgrListener listener, IMediationConfig config, IAdItem adItem,
                                  IAdPoint point, Object extra) {

    }

    public static void onAdImpression(IMediationMgrListener listener, IMediationConfig config, IAdItem adItem,
                                      IAdPoint point, Object extra) {

    }

    public static void onAdComplete(IMediationMgrListener listener, IMediationConfig config, IAdItem adItem,
                                    IAdPoint point, Object extra) {

    }

    /**
     * This is a three-argument onAdReward overload without an ad item or point; a call picks
     * between the two overloads by argument count.
     */
    public static void onAdReward(IMediationMgrListener listener, IMediationConfig config, Object extra) {

    }
}
