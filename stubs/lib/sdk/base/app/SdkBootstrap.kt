package lib.sdk.base.app

/**
 * Stand-in for the maker's SDK base library (not available): HApplication starts it before
 * anything else; there is nothing behind it to start.
 */
object SdkBootstrap {
    @JvmStatic
    fun start() {
    }
}
