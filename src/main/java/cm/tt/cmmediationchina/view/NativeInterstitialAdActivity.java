/*
 * Full-screen native interstitial that takes ads from the static pendingAds queue, logs each shown
 * ad and runs the entry's close listener when the user leaves. showNextAd pops the next entry both
 * on creation and on each new intent, and finishes when none is usable. Leaving by close button,
 * back, home key or recent apps all funnels into closeAd, which the closed flag guards. onDestroy
 * unregisters the home-key receiver and asks the mediation manager to release the current ad key.
 */
package cm.tt.cmmediationchina.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;
import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.R;
import cm.tt.cmmediationchina.core.bean.AdCacheEntry;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NativeInterstitialAdActivity extends androidx.appcompat.app.AppCompatActivity {

    public static List<AdCacheEntry> pendingAds = new ArrayList<>();

    public AdCacheEntry currentAd;

    /**
     * Makes closeAd run the listener once even when several exit paths fire. It is reset when
     * onNewIntent replaces the current ad, so it covers each ad shown.
     */
    public boolean closed = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_interstitial);
        configureStatusBar();
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
        ViewStub vStub = findViewById(R.id.view_stub_full);

        showNextAd();

        registerHomeReceiver();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeAd();
    }

    private void showNextAd() {
        try {
            // On an empty queue the exception is swallowed and currentAd is cleared, so the
            // activity finishes.
            currentAd = pendingAds.remove(0);
        } catch (Exception e) {
            currentAd = null;
        }
        if (currentAd == null || currentAd.adObject == null) {
            finish();
            return;
        }
        JSONObject data = new JSONObject();
        UtilsJson.JsonSerialization(data, "key", currentAd.adKey);
        UtilsJson.JsonSerialization(data, "page", "native");
        UtilsLog.log("alert", "show_ad", data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (currentAd != null) {
            closeAd();
            try {
                CMMediationFactory.getInstance().createInstance(IMediationMgr.class).releaseAd(currentAd.adKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
            closed = false;
        }
        showNextAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(homeKeyReceiver);
            // Both calls share one try, so a failing unregister or a null currentAd skips the
            // release.
            CMMediationFactory.getInstance().createInstance(IMediationMgr.class).releaseAd(currentAd.adKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeAd() {
        if (closed) return;
        closed = true;
        try {
            if (currentAd.listener != null) {
                currentAd.listener.run();
            }
        } catch (Exception ignored) {
        }
    }

    private void onCloseClicked(View view) {
        // finish comes before closeAd, so the listener runs while the activity is already
        // finishing.
        finish();
        closeAd();
    }

    @SuppressWarnings("deprecation")
    private void configureStatusBar() {
        Window window = getWindow();
        window.setStatusBarColor(Color.WHITE);
        View decor = window.getDecorView();
        // The light-status-bar flag is only applied from API 23; older versions get just the white
        // bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 黑色字体
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public BroadcastReceiver homeKeyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null &&
                    !TextUtils.isEmpty(intent.getAction()) &&
                    TextUtils.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, intent.getAction())) {
                String reason = intent.getStringExtra("reason");
                // ACTION_CLOSE_SYSTEM_DIALOGS carries a reason extra. Only home-key and
                // recent-apps presses count as leaving, so other dialog dismissals are ignored.
                if (TextUtils.equals(reason, "homekey") || TextUtils.equals(reason, "recentapps")) {
                    finish();
                    closeAd();
                }
            }
        }
    };

    private void registerHomeReceiver() {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            registerReceiver(homeKeyReceiver, filter);
        } catch (AssertionError ignored) {
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
