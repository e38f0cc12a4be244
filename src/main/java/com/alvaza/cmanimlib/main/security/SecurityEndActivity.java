/*
 * Shows a completion Lottie animation and, after a timed wait, either opens a result ad or, when
 * no ad is shown, forwards to the result page and closes itself. init creates the mediation
 * manager and timer before startTimer runs. onPause stops the timer and the animation. onResume
 * then either forwards, when an ad was shown, or resumes the animation and restarts the timer. The
 * adShown and timerStopped fields carry this state between the timer callback and the lifecycle
 * methods.
 */
package com.alvaza.cmanimlib.main.security;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMTimer;
import cm.lib.utils.UtilsLog;
import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import com.airbnb.lottie.LottieAnimationView;
import com.alvaza.cmanimlib.R;
import com.alvaza.cmanimlib.main.result.CompletePageActivityOld;

import app.base.activity.BaseActivity2;

public class SecurityEndActivity extends BaseActivity2 {

    @BindView(R.id.image_back)
    public ImageView imageBack;
    @BindView(R.id.lottie_end)
    public LottieAnimationView lottieEnd;

    public ICMTimer timer;
    public IMediationMgr mediationMgr;
    public boolean adShown;
    private boolean timerStopped;

    /**
     * Stores the caller's tag under the "from" extra and applies a slide transition to the new
     * screen.
     */
    public static void launch(Activity activity, String from) {
        Intent intent = new Intent(activity, SecurityEndActivity.class);
        intent.putExtra("from", from);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_slide_right, R.anim.anim_slide_left);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_end;
    }

    @Override
    public void finish() {
        // The ad for the page_ad_result slot is released on every finish path: the back button and
        // both forwards to the result page.
        super.finish();
        if (mediationMgr != null) {
            mediationMgr.releaseAd("page_ad_result");
        }
    }

    @Override
    public void init() {
        setStatusBarColorRes(R.color.anim_lib_colorMain);

        UtilsLog.log("page_ad_result", "animation_create", null);

        mediationMgr = CMMediationFactory.getInstance().createInstance(IMediationMgr.class);

        lottieEnd.clearAnimation();
        lottieEnd.setAnimation("animlib/security/complete.json");

        // After the delay, show the result ad; without an ad go straight to the result page
        timer = SolroVexFactory.getInstance().createInstance(ICMTimer.class);
        startTimer();
    }

    private void startTimer() {
        timer.start(2000, 0, aLong -> {
            // The adShown flag set here is what onResume checks, and the activity stays open so
            // that it is resumed when the ad page closes.
            adShown = mediationMgr.showAdPage(this, "page_ad_result", "complete");
            if (adShown) {
                return;
            }

            CompletePageActivityOld.start(this, 9, getFrom());
            finish();

        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (timer != null) {
            timer.stop();
            timerStopped = true;
        }
        if (lottieEnd != null) {
            lottieEnd.pauseAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the ad page: continue to the result page
        if (adShown) {
            CompletePageActivityOld.start(this, 9, getFrom());
            finish();
        } else {
            if (lottieEnd != null) {
                lottieEnd.resumeAnimation();
            }
            // Only a timer that onPause stopped is restarted, and startTimer begins the full wait
            // again with the same arguments rather than the time that was left.
            if (timerStopped && timer != null) {
                timerStopped = false;
                startTimer();
            }
        }
    }

    @OnClick(R.id.image_back)
    public void onViewClicked() {
        finish();
        timer.stop();
    }
}
