package lib.sdk.base.app

/**
 * Stand-in for the maker's SDK base library (not available): it has no settings of its own to
 * apply.
 */
object SdkSettings {
    @JvmStatic
    fun apply() {
    }
}
