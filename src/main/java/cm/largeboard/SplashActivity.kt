/*
 * Launcher screen built on CMSplashActivity. It supplies the ad container, the policy and
 * permission dialog texts, the permission list and a delay of 3000. It leaves the ad request, the
 * policy answers and the reward hook empty. goToMain acts in two steps: the first call only sets
 * waitedForAd and starts the base class's timer, and any later call opens MainActivity and closes
 * the splash.
 */
package cm.largeboard

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.ViewGroup
import app.home.PermissionDialogs
import app.ui.binding.ActivitySplashBinding
import cm.logic.tool.CMSplashActivity
import cm.tt.cmmediationchina.core.`in`.IMediationConfig

/**
 * The launcher: policy dialog, then the splash ad, then the main screen.
 */
class SplashActivity : CMSplashActivity() {
    private lateinit var binding: ActivitySplashBinding

    /** The first goToMain, right after the policy, only gives the splash ad its time. */
    private var waitedForAd = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getSplashAdKey(): String = "splash_ad"

    override fun getContainer(): ViewGroup = binding.flAd

    override fun getPolicyDialogContent(): SpannableString = PermissionDialogs.getPolicyDialogContent()

    override fun getPermissionDialogContent(): SpannableString = PermissionDialogs.getPermissionDialogContent()

    override fun getPermissions(): Array<String> = PermissionDialogs.VALUE_PERMISSIONS

    override fun getDelayTime(): Long = 3000L

    override fun requestAd() {
    }

    override fun onUserAgreePolicy() {
    }

    override fun onUserRefusePolicy() {
    }

    override fun onAdReward(config: IMediationConfig, tag: Any?) {
    }

    override fun goToMain() {
        if (!waitedForAd) {
            waitedForAd = true
            startTimer()
            return
        }
        val intent = Intent(this, MainActivity::class.java)
        // finishSplash is offered the intent first. When it returns false, the splash starts
        // MainActivity itself, and it finishes in both cases.
        if (!mIMediationMgr.finishSplash(this, intent)) {
            startActivity(intent)
        }
        finish()
    }
}
