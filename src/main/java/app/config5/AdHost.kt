package app.config5

/**
 * Ad management interface
 */
interface AdHost {
    /**
     * Request to load ad
     */
    fun requestAd()
    
    /**
     * Releases the ad when the screen goes away
     */
    fun releaseAd() {}

    fun onAdHide() {}
}
