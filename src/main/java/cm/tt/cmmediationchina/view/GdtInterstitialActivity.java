/*
 * Dialog-like activity sized to 70% of the screen width and the full height, with an empty
 * TextView as content. It stays open until the mediation manager reports a close for the queued
 * ad. onCreate pops the head of the static pendingAds queue, records its key and registers a
 * listener. On a matching onAdClosed, that listener unregisters itself and finishes the activity.
 * onDestroy removes the listener again for the case where the activity ends another way.
 */
package cm.tt.cmmediationchina.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import cm.lib.utils.UtilsSize;
import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.bean.AdCacheEntry;
import cm.tt.cmmediationchina.core.bean.AdResponse;
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener;
import cm.tt.cmmediationchina.core.in.IMediationConfig;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import app.util.CollectionUtils;

import java.util.ArrayList;

public class GdtInterstitialActivity extends androidx.appcompat.app.AppCompatActivity {
    public static ArrayList<AdCacheEntry> pendingAds = new ArrayList<>();

    public String adKey;

    public IMediationMgr mediationMgr;
    public SimpleMediationMgrListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Example: a 1080 px wide screen gives (int)(1080 * 0.7) = 756 px.
        int width = (int) (UtilsSize.getScreenWidth(this) * 0.7);
        getWindow().setLayout(width, UtilsSize.getScreenHeight(this));
        TextView textView = new TextView(GdtInterstitialActivity.this);
        setContentView(textView);
        if (CollectionUtils.isNullOrEmpty(pendingAds)) {
            finish();
            return;
        }
        mediationMgr = CMMediationFactory.getInstance().createInstance(IMediationMgr.class);
        AdCacheEntry currentAd = pendingAds.remove(0);
        if (null != currentAd) {
            adKey = currentAd.getAdKey();
            listener = new SimpleMediationMgrListener() {
                @Override
                public void onAdClosed(IMediationConfig config, Object info) {
                    super.onAdClosed(config, info);
                    // Comparing keys filters out closes of other ads delivered through the same
                    // shared manager.
                    if (TextUtils.equals(adKey, config.getAdKey())) {
                        if (null != mediationMgr && null != listener) {
                            mediationMgr.removeListener(listener);
                        }
                        finish();
                    }
                }
            };
            mediationMgr.addListener(GdtInterstitialActivity.this, listener);
            AdResponse adResponse;
            if (currentAd.getAdObject() instanceof AdResponse) {
                adResponse = (AdResponse) currentAd.getAdObject();

            }

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mediationMgr) {
            // Covers exits other than a matching close, such as a back press, so the manager stops
            // calling into a destroyed activity.
            mediationMgr.removeListener(listener);
        }
    }
}
