/*
 * Home screen that hosts the main fragment, tells the splash screen to close, and handles back
 * presses. A back press may first show a detention dialog with a random hot item, at most once per
 * five minutes, with the last time kept in preferences. Otherwise it takes two presses within 1.2
 * seconds to finish, and the first press shows a toast. The ad hooks do nothing.
 */
package com.bramerel.app.main

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import app.config5.AdHost
import app.analytics.EventLog
import app.common2.showToast
import app.glide.CloseSplashViewModel
import cm.lib.utils.UtilsSp
import cm.logic.CMLogicFactory
import cm.logic.core.splash.ISplashMgr
import com.bramerel.app.R
import com.bramerel.app.main.base.BaseActivity
import com.bramerel.app.main.dialog.DetentionDialog

class HomeActivity : BaseActivity(R.layout.activity_home), AdHost {

    private var mainFragment: MainFragment? = null
    private var timeMillis = 0L

    private var shouldShowVideoAd = true
    private val VALUE_DETENTION_DIALOG_PROTECT = "detention_dialog_protect"
    /**
     * Five minutes in milliseconds: 1000 * 60 * 5 = 300000.
     */
    private val protectTime = 1000 * 60 * 5

    private fun initView() {
        mainFragment = MainFragment()
        supportFragmentManager.beginTransaction().replace(R.id.home_fragment, mainFragment!!)
            .commit()
        handleBaiDuClick()
    }

    /**
     * Returns true and stores the current time when over five minutes have passed since the stored
     * time. The first call reads 0, so it passes. The time is stored even when no dialog is then
     * shown.
     */
    private fun canShowDetentionDialog(): Boolean {
        val time = UtilsSp.getLong(VALUE_DETENTION_DIALOG_PROTECT, 0)
        val currentTime = System.currentTimeMillis()
        return if (currentTime - time > protectTime) {
            UtilsSp.putLong(VALUE_DETENTION_DIALOG_PROTECT, currentTime)
            true
        } else {
            false
        }
    }

    override fun requestAd() {
    }

    override fun releaseAd() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        CloseSplashViewModel.getInstance().closeSplashLiveData.value = CloseSplashViewModel.getCloseSplashKey()
    }

    override fun onDestroy() {
        CloseSplashViewModel.getInstance().onCleared()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (canShowDetentionDialog()) {
                val item = mainFragment?.hotRecommendFragment()?.getRandomHotItem()
                if (item != null) {
                    DetentionDialog(this, item).show(true, false)
                    return true
                }
            }
            // Exit needs two back presses no more than 1200 ms apart. For example, presses at 0
            // and 1000 ms exit, while at 0 and 1500 ms the second press restarts the window.
            val time = System.currentTimeMillis()
            if (time - timeMillis <= 1200) {
                EventLog.logExit("again")
                val splashMgr = CMLogicFactory.getInstance().createInstance(ISplashMgr::class.java)
                splashMgr.setTime(0)
                finish()
            } else {
                timeMillis = System.currentTimeMillis()
                R.string.exit_app_tip.showToast()
                EventLog.logExit("once")
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the new one.
        setIntent(intent)
        handleBaiDuClick()
        CloseSplashViewModel.getInstance().closeSplashLiveData.value = CloseSplashViewModel.getCloseSplashKey()
    }

    private fun handleBaiDuClick() {

    }
}
