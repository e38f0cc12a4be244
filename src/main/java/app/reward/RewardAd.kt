package app.reward

import cm.lib.core.`in`.ICMObj
import androidx.appcompat.app.AppCompatActivity

interface RewardAd : ICMObj {
    /**
     * The callback's Boolean reports whether loading succeeded.
     */
    fun loadReward(callback: (Boolean) -> Unit)

    fun setCloseCallback(callback: () -> Unit)

    /**
     * Shows a loaded reward ad; preload is off unless asked for, and the callback reports the
     * outcome.
     */
    fun showReward(
        activity: AppCompatActivity,
        screen: String,
        value: String,
        placementid: String,
        preloadEnabled: Boolean = false,
        callback: (Boolean) -> Unit
    )
}
