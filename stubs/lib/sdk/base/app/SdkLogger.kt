package lib.sdk.base.app

import android.util.Log

/**
 * Stand-in for the maker's SDK base library (not available): writes to the device log.
 */
object SdkLogger {
    @JvmStatic
    fun log(message: String) {
        Log.d("SdkLogger", message)
    }
}
