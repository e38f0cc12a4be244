/*
 * Splash screen built on CMSplashActivity that handles the first-run permission tip, the splash ad
 * and the hand-off to MainActivity. On each start, channels other than "TT" that have no stored
 * "permissioned" flag see a tip dialog first. Every outcome of that dialog, and every other path,
 * ends in requestPermission. The onSplashPermissionGet override stores the flag, restarts location
 * when needed, shows the splash ad and preloads the main-screen ads. goToMain either lets the
 * splash manager consume the intent or forwards the launch extras to MainActivity, then tears down
 * splash state and finishes.
 */
package com.weather.app;

import android.Manifest;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cm.lib.utils.UtilsSize;
import cm.logic.CMLogicFactory;
import cm.logic.core.splash.ISplashMgr;
import cm.logic.tool.CMSplashActivity;
import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import com.weather.app.main.permission.GuidePrivateAgreementDialog;
import com.weather.app.main.permission.TipPermissionDialog;

import app.analytics4.NotificationStats;
import app.analytics4.PolicyDialogStats;
import app.pull.AppState;
import app.pull.PullFactory;
import app.lifecycle.AppLifecycle;
import app.location.LocationService;
import app.utils.AppUtil;

/**
 * 启动页
 */
public class SplashActivity extends CMSplashActivity {

    public static final String INTENT_EXTRA_SCENE = "intent_extra_scene";

    public static final String TAG = "SplashActivity";

    /**
     * 引导权限对话框
     */
    public GuidePrivateAgreementDialog guidePrivateAgreementDialog;

    /**
     * Filled from the "from" extra in goToMain and passed on to MainActivity.
     */
    public String fromSource;

    @BindView(R.id.fl_ad)
    public FrameLayout mFlAd;
    public boolean paused;

    //授权判断
    public TipPermissionDialog tipPermissionDialog;
    /**
     * Preference key that stays false until onSplashPermissionGet writes true, so later launches
     * skip the tip dialog.
     */
    public final String permissionFlagKey = "permissioned";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        //授权判断
        if (!"TT".equals(AppUtil.getChannelName(this))) {
            // Only channels other than "TT" check the stored flag and may see the tip dialog; "TT"
            // goes straight to the permission request.
            checkPermissionOrShowTip();
        } else {
            requestPermission();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: " + isPermissioned());
    }


    //授权检测和提示，没有授权就显示授权提示弹框
    private boolean isPermissioned() {
        // Reads the app's default shared preferences and falls back to false when the key was
        // never written.
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(permissionFlagKey, false);
    }

    private void checkPermissionOrShowTip() {
        boolean permissioned = isPermissioned();
        if (!permissioned) {
            // 没有获取过权限
            if (tipPermissionDialog == null || !tipPermissionDialog.isShowing()) {
                // A new dialog is built only when none exists or the previous one is no longer
                // showing, so repeated onStart calls do not stack dialogs.
                tipPermissionDialog = new TipPermissionDialog(SplashActivity.this);
                // Each choice logs its own label, but all of them continue the same way, to the
                // permission request.
                tipPermissionDialog.setListener(new TipPermissionDialog.PermissionListener() {
                    @Override
                    public void onDisagree() {
                        PolicyDialogStats.logPolicyClick("disagree");
                        requestPermission();
                    }

                    @Override
                    public void onAgree() {
                        PolicyDialogStats.logPolicyClick("agree");
                        requestPermission();
                    }

                    @Override
                    public void onRootClick(View other) {
                        PolicyDialogStats.logPolicyClick("other");
                        requestPermission();
                    }
                });

                // Dismissing the dialog without a button is logged as "other" and also continues
                // to the permission request.
                tipPermissionDialog.setOnDismissListener(dialog -> {
                    PolicyDialogStats.logPolicyClick("other");
                    requestPermission();
                });

                tipPermissionDialog.show();
                PolicyDialogStats.logPolicyShow();
            }
        } else {
            requestPermission();
        }
    }


    @Override
    public void onSplashPermissionGet() {
        Log.i(TAG, "onSplashPermissionGet: " + isPermissioned());
        // Location is restarted only when the service reports it is needed, and is tagged with
        // this class's name.
        LocationService service = PullFactory.getInstance().createInstance(LocationService.class);
        if (service.needsLocation()) {
            service.restartLocating();
            service.setTag(SplashActivity.class.getName());
        }

        //设置已经获取过权限
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putBoolean(permissionFlagKey, true)
                .apply();

        // The permission flag is saved before the ad is shown, so the next launch skips the tip
        // even if this one is left early.
        showSplashAd();

        //预加载广告
        IMediationMgr mediationMgr = CMMediationFactory.getInstance().createInstance(IMediationMgr.class);
        // Preloads ad slots with "splash" as the second argument to every request.
        mediationMgr.requestAdAsync("interstitial_exit", "splash");
        mediationMgr.requestAdAsync("fullscreen_bxm", "splash");
        //主页banner
        int dp = (UtilsSize.pxToDp(this, UtilsSize.getScreenWidth(this) * 0.9f));
        // Banner width is 90% of the screen: on a 1080-pixel-wide screen that is 972 pixels, which
        // pxToDp converts to dp before the request.
        mediationMgr.requestAdAsync("view_main_show", "splash",dp, 0);
        //主页广告容器(左)
        mediationMgr.requestAdAsync("page_main_show", "splash");
        //主页icon(右)
        mediationMgr.requestAdAsync("view_ad_icon_main", "splash");
    }

    @Override
    public SpannableString getPermissionDialogContent() {
        return null;
    }

    @Override
    public SpannableString getPolicyDialogContent() {
        return null;
    }

    @Override
    public void onUserAgreePolicy() {

    }

    @Override
    public void onUserRefusePolicy() {

    }

    @Override
    public String getSplashAdKey() {
        return "splash_ad";
    }

    @Override
    public ViewGroup getContainer() {
        // mFlAd is set by ButterKnife.bind in onCreate, so it is null before onCreate runs.
        return mFlAd;
    }

    @Override
    public String[] getPermissions() {
        return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION};
    }

    @Override
    public long getDelayTime() {
        // Splash delay comes from the integer resource splash_time.
        return getResources().getInteger(R.integer.splash_time);
    }

    @Override
    public void goToMain() {
        Log.i(TAG, "goToMain: " + isPermissioned());
        // App state is marked disabled and not ready before leaving the splash screen.
        AppState appState = AppState.getInstance();
        appState.setEnabled(false);
        appState.setReady(false);

        // When the splash manager consumes the intent, MainActivity is not started here; only its
        // showAdOnResume flag is set before finishing.
        if (CMLogicFactory.getInstance()
                .createInstance(ISplashMgr.class).dealIntent(getIntent())) {
            MainActivity.showAdOnResume = true;
            finish();
            return;
        }
        if (getIntent() != null) {
            fromSource = getIntent().getStringExtra("from");
        }

        // Boolean extras default to false when the launching intent does not carry them.
        boolean skipToAir = getIntent().getBooleanExtra("skip_to_air", false);

        boolean bySkipToHome = getIntent().getBooleanExtra("skip_to_home", false);
        boolean bySkipToLocation = getIntent().getBooleanExtra("skip_to_loc", false);

        String notificationType = getIntent().getStringExtra("notification_type");
        if (!TextUtils.isEmpty(notificationType)) {
            // A notification click is logged only when a non-empty notification_type is present.
            NotificationStats.logNotificationClick(notificationType);
        }

        //SplashActivity调用的MainActivity
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("from", fromSource);
        intent.putExtra("skip_to_air", skipToAir);
        intent.putExtra("skip_to_home", bySkipToHome);
        intent.putExtra("skip_to_loc", bySkipToLocation);
        // splash_from comes from the base class's getFrom and is forwarded alongside the copied
        // extras.
        intent.putExtra("splash_from", getFrom());
        intent.putExtra("TO_SETTING", getIntent().getBooleanExtra("TO_SETTING", false));
        if (!AppUtil.isHuawei()) {
            // setFlags replaces all flags, so NEW_TASK must be added after it; the reverse order
            // would drop NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Runs after MainActivity is started and before this activity finishes.
        disableSplashMgr();

        finish();
    }

    private void disableSplashMgr() {
        // If the wallpaper should be refreshed, the splash manager is only disabled; otherwise the
        // lifecycle service is destroyed.
        if (AppUtil.shouldRefreshWallpaper(this)) {
            Point size = new Point();

            getWindowManager().getDefaultDisplay().getRealSize(size);
            CMLogicFactory.getInstance()
                    .createInstance(ISplashMgr.class)
                    .setEnable(false);
        } else {
            destroySplashAd();
        }
    }

    private void destroySplashAd() {
        // The factory may return null here, so destroy is called only when a service exists.
        AppLifecycle service = PullFactory.getInstance().createInstance(AppLifecycle.class);
        if (service != null) {
            service.destroy();
        }
    }

    @Override
    public void requestAd() {
    }

    public String getPermissionHint() {
        // User-facing hint listing the phone and storage permissions and telling the user to
        // enable them in the app's permission settings.
        return "应用缺少必要的权限！\n *电话 \n *存储空间 \n请在设置里点击\"权限\"，打开所需要的权限。";
    }
}
