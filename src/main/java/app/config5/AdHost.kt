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
     * Callback when ad finishes
     */
    fun onAdFinished()
}
