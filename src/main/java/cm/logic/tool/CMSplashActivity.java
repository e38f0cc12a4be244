/*
 * Runs the launch screen that shows a splash ad and then hands off to the main screen through the
 * subclass's goToMain. Once app initialisation is done it requests the splash ad and lets the
 * subclass request its own ads, while a posted check shows the policy dialog when needed. The
 * mediation manager's callbacks drive the flow: onAdLoaded posts the ad view, onAdImpression stops
 * the fallback timer, and onAdClosed or onAdFailed jump. mCanJumpImmediately is toggled in
 * onResume and onPause, so a jump that arrives while the screen is paused waits until it comes
 * back.
 */
package cm.logic.tool;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.ViewGroup;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMTimer;
import cm.lib.core.in.ICMWakeMgr;
import cm.lib.tool.CMBasePermissionActivity;
import cm.lib.utils.UtilsEnv;
import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;
import cm.lib.utils.UtilsPermissions;
import cm.logic.CMLogicFactory;
import cm.logic.core.config.in.IConfigMgr;
import cm.logic.core.init.in.IInitMgr;
import cm.logic.core.init.in.IInitMgrListener;
import cm.logic.utils.UtilsMgr;
import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.in.IMediationConfig;
import cm.tt.cmmediationchina.core.in.IMediationMgr;
import cm.tt.cmmediationchina.core.in.IMediationMgrListener;

import androidx.annotation.NonNull;

import app.core.report.in.IReportMgr;

import org.json.JSONObject;

public abstract class CMSplashActivity extends CMBasePermissionActivity implements IMediationMgrListener {
    public static final String VALUE_STRING_EXTRA_FROM = "from";
    /**
     * Mediation manager obtained in onCreate; this activity registers as its listener there and
     * unregisters in finish.
     */
    public IMediationMgr mIMediationMgr;
    /**
     * Launch source read from the intent extra, falling back to "icon" when it is absent or empty.
     */
    public String mFrom;
    public String mScene;
    /**
     * Result of the last showAdView call; once true, showSplashAd does nothing more.
     */
    public boolean mHasShow;
    /**
     * False until the first onResume and again while paused; see onResume for how a deferred jump
     * is replayed.
     */
    public boolean mCanJumpImmediately = false;
    public boolean mIsShowingPolicy = false;
    /**
     * Set by onAdImpression; after it, a failure callback no longer triggers a jump.
     */
    public boolean mHasImpression;
    /**
     * Fallback timer, created at most once by startTimer and never cleared.
     */
    public ICMTimer mTimer;

    public String getFrom() {
        return mFrom;
    }

    public String getScene() {
        return mScene;
    }

    public abstract String getSplashAdKey();

    public String getSplashRequestScene() {
        return "splash";
    }

    public abstract void goToMain();

    public abstract ViewGroup getContainer();

    public abstract SpannableString getPolicyDialogContent();

    public abstract SpannableString getPermissionDialogContent();

    public abstract long getDelayTime();

    public abstract void requestAd();

    public abstract void onUserAgreePolicy();

    public abstract void onUserRefusePolicy();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UtilsLog.log("splash", "create", null);
        UtilsLog.aliveLog("splash", null);
        mFrom = getIntent().getStringExtra("intent_extra_type");
        mScene = getIntent().getStringExtra("intent_extra_scene");
        if (TextUtils.isEmpty(mFrom)) {
            mFrom = "icon";
        }

        if (!TextUtils.isEmpty(mScene)) {
            UtilsLog.aliveStart(mFrom, mScene);
        } else {
            UtilsLog.aliveStart(mFrom);
        }

        // The listener is added before requestSplashAd can run, so the load callbacks reach this
        // activity.
        mIMediationMgr = CMMediationFactory.getInstance().createInstance(IMediationMgr.class);
        mIMediationMgr.addListener(this, this);

        ICMWakeMgr iCMWakeMgr;
        iCMWakeMgr = SolroVexFactory.getInstance().createInstance(ICMWakeMgr.class);
        iCMWakeMgr.setWakeType("icon", "");

        IInitMgr iInitMgr = CMLogicFactory.getInstance().createInstance(IInitMgr.class);
        // Ads are requested only after init; if init is not done yet, the same two calls wait for
        // onInitComplete.
        if (iInitMgr.hasInit()) {
            requestSplashAd();
            requestAd();
        } else {
            iInitMgr.addListener(this, new IInitMgrListener() {
                @Override
                public void onInitComplete() {
                    requestSplashAd();
                    requestAd();
                }
            });
        }

        // Runs independently of the ad requests, so an ad may load while the policy dialog is up;
        // showSplashAd then skips showing it.
        if (isShowPolicyAlert()) {
            requestPolicy();
        }
    }

    public boolean isShowPolicyAlert() {
        return true;
    }

    public void requestPolicy() {
        // Posting defers the check to a later pass of the main thread's message queue, after
        // onCreate has returned.
        getWindow().getDecorView().post(() -> checkPolicy());
    }

    private void checkPolicy() {
        // Agreeing and refusing both clear mIsShowingPolicy; a refusal either finishes the
        // activity or continues to main, depending on the config flag, while users who already
        // agreed skip the dialog and go straight to main.
        if (!UtilsPermissions.hasUserAgreePolicy()) {
            mIsShowingPolicy = true;
            new PolicyDialog(this, getPolicyDialogContent(), new PolicyDialog.IPolicyDialogCallback() {
                @Override
                public void onAgree() {
                    mIsShowingPolicy = false;
                    onUserAgreePolicy();
                    goToMain();
                }

                @Override
                public void onRefuse() {
                    mIsShowingPolicy = false;
                    IConfigMgr iCtMgr = UtilsMgr.getLogicMgr(IConfigMgr.class);
                    if (iCtMgr.isQuitWhenRefuse()) {
                        finish();
                    } else {
                        CMSplashActivity.this.onUserRefusePolicy();
                        CMSplashActivity.this.goToMain();
                    }
                }
            }).show(true, false);
        } else {
            onUserAgreePolicy();
            goToMain();
        }
    }

    public void startTimer() {
        // Guard keeps a single timer, so repeated showSplashAd calls do not restart the countdown.
        if (mTimer != null) {
            return;
        }
        mTimer = SolroVexFactory.getInstance().createInstance(ICMTimer.class);
        // onTimeout ignores the remaining time it receives and simply jumps.
        mTimer.start(getDelayTime(), 0, this::onTimeout);
    }

    private void onTimeout(final long leftTime) {
        jump();
    }

    private void jump() {
        // Stops the timer so a later timeout cannot call goToMain a second time after an ad-driven
        // jump.
        if (mTimer != null) {
            mTimer.stop();
        }
        goToMain();
    }

    // Jumps only if allowed; otherwise marks the next call as allowed to jump.
    private void jumpWhenCanClick() {
        if (mCanJumpImmediately) {
            jump();
        } else {
            mCanJumpImmediately = true;
        }
    }

    private void requestSplashAd() {
        mIMediationMgr.requestAdAsync(getSplashAdKey(), getSplashRequestScene());
    }

    public void showSplashAd() {
        // Nothing is shown during a permission request or the policy dialog, or once an ad has
        // shown; the timer starts here, so the countdown begins only after an ad has loaded.
        if (!mHasShow && !mIsRequestingPermission && !mIsShowingPolicy) {
            startTimer();
            ViewGroup container = getContainer();
            if (container != null) {
                // Removing before posting keeps at most one pending show even if several loads
                // arrive.
                container.removeCallbacks(mRunnable);
                container.post(mRunnable);
            }
        }
    }

    public Runnable mRunnable = () -> showSplashAdView();

    private void showSplashAdView() {
        // A false result leaves mHasShow unset, so the next onAdLoaded retries; the new request
        // also loads the following splash ad.
        mHasShow = mIMediationMgr.showAdView(getSplashAdKey(), getContainer());
        requestSplashAd();
    }

    @Override
    public void onPermissionGet() {
        onSplashPermissionGet();
    }

    public void onSplashPermissionGet() {
        // Clearing the flag lets later ad callbacks show the ad or jump again.
        mIsRequestingPermission = false;
    }

    @Override
    public void onShowPermissionDialog(final boolean rationable) {
        new PermissionDialog(this, getPermissionDialogContent(), new PermissionDialog.IPermissionDialogCallback() {
            @Override
            public void onAgree() {
                // When a rationale can be shown the system request is retried; otherwise the app's
                // system settings page is opened so the user can grant it there.
                if (rationable) {
                    requestPermission();
                } else {
                    final Intent localIntent = new Intent();
                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(localIntent);
                }
            }

            @Override
            public void onRefuse() {
                finish();
            }
        }).show(true, false);
    }

    @Override
    public void onPermissionResult(boolean grantResult) {
        super.onPermissionResult(grantResult);
        // Config loading and the report start whatever grantResult is.
        UtilsMgr.getLogicMgr(IConfigMgr.class).postLoadAndRequestConfig();
        UtilsMgr.getLogicMgr(IReportMgr.class).report(6);
        // An empty list of lacked permissions means READ_PHONE_STATE is granted, so the IMEI can
        // be read and logged.
        if (UtilsPermissions.getLackedPermissions(this, Manifest.permission.READ_PHONE_STATE).size() == 0) {
            JSONObject jsonObject = new JSONObject();
            UtilsJson.JsonSerialization(jsonObject, "imei", UtilsEnv.getIMEI(this));
            UtilsLog.log("user_imei", "finish", jsonObject);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the ad closes while paused, so jumpWhenCanClick only sets the flag; on return
        // this branch sees true and jumps. On the first resume the flag is still false and is just
        // armed.
        if (mCanJumpImmediately) {
            jumpWhenCanClick();
        }
        mCanJumpImmediately = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, an ad close or failure only arms the flag instead of navigating.
        mCanJumpImmediately = false;
    }

    /**
     * The empty body swallows the back key, so the splash cannot be left that way.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void finish() {
        super.finish();
        // Stopping the timer and dropping the listener keeps late timer or ad callbacks from
        // calling goToMain after finishing.
        if (mTimer != null) {
            mTimer.stop();
        }
        if (mIMediationMgr != null) {
            mIMediationMgr.removeListener(this);
        }
    }

    @Override
    public void onAdClosed(@NonNull IMediationConfig iConfig, Object tag) {
        // Callbacks for other ad keys on the same manager are ignored.
        if (TextUtils.equals(iConfig.getAdKey(), getSplashAdKey())) {
            jumpWhenCanClick();
        }
    }

    @Override
    public void onAdComplete(@NonNull IMediationConfig iConfig, Object tag) {

    }

    @Override
    public void onAdReward(@NonNull IMediationConfig iConfig, Object tag) {

    }

    @Override
    public void onAdFailed(IMediationConfig iConfig, int code, Object tag) {
        if (TextUtils.equals(getSplashAdKey(), iConfig.getAdKey())) {
            // After an impression a failure is ignored, and no jump is made while a permission
            // request or the policy dialog is active.
            if (!mHasImpression && !mIsRequestingPermission && !mIsShowingPolicy) {
                jumpWhenCanClick();
            }
        }
    }

    @Override
    public void onAdLoaded(IMediationConfig iConfig, Object tag) {
        if (TextUtils.equals(getSplashAdKey(), iConfig.getAdKey())) {
            showSplashAd();
        }
    }

    @Override
    public void onAdClicked(@NonNull IMediationConfig iConfig, Object tag) {

    }

    @Override
    public void onAdImpression(@NonNull IMediationConfig iConfig, Object tag) {
        // Stopping the timer lets a shown ad run until it closes instead of being cut off by the
        // countdown; if the timer never started, mHasImpression stays false.
        if (mTimer != null && TextUtils.equals(getSplashAdKey(), iConfig.getAdKey())) {
            mHasImpression = true;
            mTimer.stop();
        }
    }
}
