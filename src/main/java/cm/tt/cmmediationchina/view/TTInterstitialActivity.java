/*
 * Pops the head of the static pendingAds queue and reads its key. When the ad object is an
 * AdResponse, it also reads that response's platform manager, listener and inner ad object, then
 * finishes at the end of onCreate. Because onCreate always requests finishing, onPause runs the
 * entry's listener, and onDestroy releases the ad key through the mediation manager.
 */
package cm.tt.cmmediationchina.view;

import android.os.Bundle;
import android.text.TextUtils;

import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.R;
import cm.tt.cmmediationchina.core.bean.AdCacheEntry;
import cm.tt.cmmediationchina.core.bean.AdResponse;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import com.bumptech.glide.Glide;

import app.mediation.api.Callback;
import app.util.CollectionUtils;

import java.util.ArrayList;

public class TTInterstitialActivity extends androidx.appcompat.app.AppCompatActivity {

    public static ArrayList<AdCacheEntry> pendingAds = new ArrayList<>();

    public String adKey;

    public AdCacheEntry currentAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tt_interstitial);
        // An empty queue finishes before currentAd or adKey are set, so onDestroy skips the
        // release.
        if (CollectionUtils.isNullOrEmpty(pendingAds)) {
            finish();
            return;
        }
        currentAd = pendingAds.remove(0);
        Glide.with(this);
        IMediationMgr mediationMgr = CMMediationFactory.getInstance().createInstance(IMediationMgr.class);
        if (null != currentAd) {
            adKey = currentAd.adKey;
            Object adObject = currentAd.getAdObject();
            if (adObject instanceof AdResponse) {
                AdResponse adResponse = (AdResponse) adObject;
                adResponse.getIAdPlatformMgr();
                Callback cb = adResponse.getListener();
                Object data = adResponse.getAdObject();

            }

        }
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // isFinishing separates leaving from backgrounding. The catch covers currentAd being null
        // after the early return.
        if (isFinishing()) {
            try {
                if (currentAd.listener != null) {
                    currentAd.listener.run();
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A key is set only when onCreate got past the empty-queue check and the entry was
        // non-null.
        if (!TextUtils.isEmpty(adKey)) {
            CMMediationFactory.getInstance().createInstance(IMediationMgr.class).releaseAd(adKey);
        }
    }
}
