/*
 * Reports ad events to the server. init registers one listener on the mediation manager that turns
 * five ad callbacks into action strings: impression, complete, clicked, reward and close. postLoad
 * packs the ad key, id, type, point coordinates, action and current time into a string map and
 * passes it to the logic layer's IEltaRoManager.postLoadAd.
 */
package cm.logic.utils;

import cm.logic.core.eltaRo.IEltaRoManager;
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener;
import cm.tt.cmmediationchina.core.in.IAdItem;
import cm.tt.cmmediationchina.core.in.IAdPoint;
import cm.tt.cmmediationchina.core.in.IMediationConfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class UtilsAdIpu {

    /**
     * Set before the listener is added, so a repeated init call returns at once. This keeps each
     * ad event from being reported more than once.
     */
    public static boolean sHasInit = false;

    public static void init() {
        if (sHasInit) {
            return;
        }
        sHasInit = true;

        UtilsMgr.getMediationMgr().addListener(new SimpleMediationMgrListener() {
            @Override
            public void onAdImpression(@NonNull IMediationConfig config, @NonNull IAdItem ad, @NonNull IAdPoint point, @Nullable Object extra) {
                postLoad(config, ad, point, "impression");
            }

            @Override
            public void onAdComplete(@NonNull IMediationConfig config, @NonNull IAdItem ad, @NonNull IAdPoint point, @Nullable Object extra) {
                postLoad(config, ad, point, "complete");
            }

            @Override
            public void onAdClicked(@NonNull IMediationConfig config, @NonNull IAdItem ad, @NonNull IAdPoint point, @Nullable Object extra) {
                postLoad(config, ad, point, "clicked");
            }

            @Override
            public void onAdReward(@NonNull IMediationConfig config, @NonNull IAdItem ad, @NonNull IAdPoint point, @Nullable Object extra) {
                postLoad(config, ad, point, "reward");
            }

            @Override
            public void onAdClosed(@NonNull IMediationConfig config, @NonNull IAdItem ad, @NonNull IAdPoint point, @Nullable Object extra) {
                postLoad(config, ad, point, "close");
            }
        });
    }

    /**
     * Ads whose canReportAction is false produce no report. Every value is stored as a string:
     * point Y goes under ad_layer and X under ad_x, so a point with Y 2 and X 0 gives "2" and "0".
     * The time is epoch milliseconds.
     */
    public static void postLoad(IMediationConfig config, IAdItem ad, IAdPoint point, String act) {
        if (!ad.canReportAction()) {
            return;
        }
        Map<String, String> extra = new HashMap<>();
        extra.put("ad_key", config.getAdKey());
        extra.put("ad_id", ad.getAdID());
        extra.put("ad_action", act);
        extra.put("ad_type", ad.getAdType());
        extra.put("ad_layer", point.getY() + "");
        extra.put("ad_x", point.getX() + "");
        extra.put("time", System.currentTimeMillis() + "");
        UtilsMgr.getLogicMgr(IEltaRoManager.class).postLoadAd(extra);
    }
}
