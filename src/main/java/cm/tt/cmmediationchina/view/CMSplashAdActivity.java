/*
 * Hosts a native splash ad handed over through two parallel static queues. launch appends an
 * AdCacheEntry and its AdMgr, then starts this activity, and onCreate pops the head of each queue.
 * The ad is rendered into the container on a posted task. The activity finishes when rendering
 * fails or when the mediation manager reports a close for the same ad key.
 */
package cm.tt.cmmediationchina.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import cm.lib.tool.CMBaseActivity;
import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.R;
import cm.tt.cmmediationchina.core.bean.AdCacheEntry;
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener;
import cm.tt.cmmediationchina.core.in.IMediationConfig;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import app.mediation.api.AdMgr;
import app.util.CollectionUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class CMSplashAdActivity extends CMBaseActivity {
    public static List<AdCacheEntry> pendingAds = new ArrayList<>();
    public static List<AdMgr> pendingAdViews = new ArrayList<>();

    public AdCacheEntry currentAd;

    /**
     * Returns false without queuing when any argument is null. Both lists are appended together,
     * so index 0 of each refers to the same ad.
     */
    public static boolean launch(Context context, AdCacheEntry adCacheEntry, AdMgr adMgr) {
        if (context == null || adCacheEntry == null || adMgr == null)
            return false;
        try {
            pendingAds.add(adCacheEntry);
            pendingAdViews.add(adMgr);
            Intent intent = new Intent(context, CMSplashAdActivity.class);
            // A non-Activity context has no task to start into, so NEW_TASK is required.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cm_splash);
        // Both queues are checked because the two remove(0) calls below each assume an element is
        // present.
        if (CollectionUtils.isNullOrEmpty(pendingAds) || CollectionUtils.isNullOrEmpty(pendingAdViews)) {
            finish();
            return;
        }

        currentAd = pendingAds.remove(0);

        IMediationMgr mediationMgr = CMMediationFactory.getInstance().createInstance(IMediationMgr.class);
        mediationMgr.addListener(this, new SimpleMediationMgrListener() {
            @Override
            public void onAdClicked(@NonNull IMediationConfig config, @Nullable Object info) {
                super.onAdClicked(config, info);
            }

            @Override
            public void onAdClosed(@NonNull IMediationConfig config, Object info) {
                super.onAdClosed(config, info);
                // The manager listener receives closes for every ad, so only the one matching
                // currentAd's key ends this screen.
                if (TextUtils.equals(currentAd.adKey, config.getAdKey())) {
                    finish();
                }
            }
        });
        AdMgr adMgr = pendingAdViews.remove(0);
        ViewGroup container = findViewById(R.id.container);
        if (null != container) {
            // Posting runs showAd on the UI thread later, after the content view has been set and
            // attached, rather than inside onCreate.
            container.post(() -> showAd(adMgr, container));
        }
    }

    private void showAd(AdMgr adMgr, ViewGroup adContainer) {
        if (!adMgr.renderNative(currentAd, adContainer)) {
            finish();
        }
    }
}
