/*
 * Full-screen activity for a single ad passed through the static pendingAd slot rather than a
 * queue. onCreate takes the ad and clears the slot, so a second start without a new ad finishes at
 * once. A receiver watching system-dialog closes finishes the activity on home key or recent apps.
 * onDestroy unregisters that receiver and releases the ad key through the mediation manager.
 */
package cm.tt.cmmediationchina.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.R;
import cm.tt.cmmediationchina.core.bean.AdCacheEntry;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import androidx.annotation.Nullable;

public class TTNativeVerticalVideoActivity extends androidx.appcompat.app.AppCompatActivity {

    public static AdCacheEntry pendingAd = null;

    public AdCacheEntry currentAd;

    public boolean closed = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tt_native_video);
        if (null == pendingAd) {
            finish();
            return;
        }
        currentAd = pendingAd;
        // Clearing the slot hands the entry to this instance alone.
        pendingAd = null;

        registerHomeReceiver();

        FrameLayout container = findViewById(R.id.fl_ad);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // markClosed only sets closed, once; back-press and home/recent exits both go through it.
        markClosed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(homeKeyReceiver);
            // When onCreate returned early the receiver was never registered, so
            // unregisterReceiver throws and the catch also skips the release.
            CMMediationFactory.getInstance().createInstance(IMediationMgr.class).releaseAd(currentAd.adKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void markClosed() {
        if (closed) return;
        closed = true;
    }

    public BroadcastReceiver homeKeyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null &&
                    !TextUtils.isEmpty(intent.getAction()) &&
                    TextUtils.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, intent.getAction())) {
                String reason = intent.getStringExtra("reason");
                // Other reasons, such as dismissing a dialog, leave the activity open.
                if (TextUtils.equals(reason, "homekey") || TextUtils.equals(reason, "recentapps")) {
                    finish();
                    markClosed();
                }
            }
        }
    };

    private void registerHomeReceiver() {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            registerReceiver(homeKeyReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
