package app.reward

import cm.lib.core.`in`.ICMObj
import androidx.appcompat.app.AppCompatActivity

interface RewardAd : ICMObj {
    /**
     * The callback's Boolean reports whether the ad is still loading (true while it is awaited).
     */
    fun setLoadingListener(callback: (Boolean) -> Unit)

    /**
     * Called when the ad fails to load.
     */
    fun setAdFailCallback(callback: () -> Unit)

    /**
     * Shows the reward ad (screen is its ad key), loading it first when none is ready; with
     * preloadEnabled the next one is requested as soon as this one shows. The callback gets, on
     * close, whether the reward was earned.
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
