package app.reward

import cm.lib.core.`in`.ICMObj
import f.c.a.c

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
        activity: c,
        screen: String,
        value: String,
        placementid: String,
        preloadEnabled: Boolean = false,
        callback: (Boolean) -> Unit
    )
}
