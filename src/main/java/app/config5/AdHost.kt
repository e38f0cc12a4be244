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
     * Releases the ad when the host's view or page goes away; a host that keeps no ad view has
     * nothing to release
     */
    fun releaseAd() {}

    fun onAdHide() {}
}
