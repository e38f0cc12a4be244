/*
 * Full-screen activity that takes the oldest AdCacheEntry from the static pendingAds queue, wires
 * a close button and logs a show_ad event with the entry's key. The queue must be filled before
 * the activity starts, and an empty queue or an entry without adObject ends the activity at once.
 * The close button runs the AdResponse listener. Once the activity is finishing, onPause runs the
 * entry's own listener.
 */
package cm.tt.cmmediationchina.view;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;
import cm.tt.cmmediationchina.R;
import cm.tt.cmmediationchina.core.bean.AdCacheEntry;
import cm.tt.cmmediationchina.core.bean.AdResponse;

import app.mediation.api.Callback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BaiduInterstitialActivity extends androidx.appcompat.app.AppCompatActivity {

    public static List<AdCacheEntry> pendingAds = new ArrayList<>();

    public AdCacheEntry currentAd;

    public AdResponse adResponse = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baidu_interstitial);
        try {
            // remove(0) throws on an empty list; the catch leaves currentAd null, so the check
            // below finishes the activity.
            currentAd = pendingAds.remove(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == currentAd || null == currentAd.adObject) {
            finish();
            return;
        }

        Object obj = currentAd.adObject;
        if (obj instanceof AdResponse) {
            adResponse = (AdResponse) obj;
        }
        setupCloseButton();
        reportAdShown();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only act when leaving for good. The catch also absorbs currentAd being null after an
        // early finish in onCreate.
        if (isFinishing()) {
            try {
                if (currentAd.listener != null) {
                    currentAd.listener.run();
                }
            } catch (Exception ignored) {
            }
        }
    }

    private void setupCloseButton() {
        FrameLayout layout = findViewById(R.id.fl_ad_container);
        ImageView vClose = findViewById(R.id.iv_close);
        vClose.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View v) {
        // Finishing happens only when adObject was an AdResponse; otherwise the click has no
        // effect.
        if (adResponse != null) {
            Callback cb = adResponse.getListener();
            if (cb != null) {
                cb.run();
            }
            finish();
        }
    }

    private void reportAdShown() {
        JSONObject data = new JSONObject();
        try {
            UtilsJson.JsonSerialization(data, "key", currentAd.adKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UtilsJson.JsonSerialization(data, "page", "baidu");
        UtilsLog.log("alert", "show_ad", data);
    }

}
