/*
 * Exposes one shared instance, created in the companion, whose closeSplashLiveData holds a string
 * signal. onCleared resets that signal to null. The key constant is also reachable from Java
 * through getCloseSplashKey.
 */
package app.glide

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CloseSplashViewModel : ViewModel() {
    val closeSplashLiveData = MutableLiveData<String>()

    public override fun onCleared() {
        closeSplashLiveData.setValue(null)
    }

    companion object {

        const val CLOSE_SPLASH = "close_splash"
        private val INSTANCE = CloseSplashViewModel()

        @JvmStatic
        fun getInstance(): CloseSplashViewModel = INSTANCE

        @JvmStatic
        fun getCloseSplashKey() = CLOSE_SPLASH
    }

}
