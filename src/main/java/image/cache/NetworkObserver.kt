/*
 * Tracks network connectivity and system memory callbacks for an image loader that is held only
 * weakly. NetworkMonitor reports state changes to onNetworkStateChanged, which updates isOnline
 * and logs. The Context delivers memory callbacks, and trim-memory requests are forwarded to the
 * loader. When any callback finds the loader collected, shutdown unregisters from the Context and
 * stops the monitor, and an atomic flag keeps that to a single run.
 */
package image.cache

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import androidx.annotation.VisibleForTesting
import coil.RealImageLoader
import image.network.NetworkMonitor
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

internal class NetworkObserver(
    imageLoader: RealImageLoader,
    private val context: Context,
    isNetworkObserverEnabled: Boolean
) : ComponentCallbacks2, NetworkMonitor.Listener {

    // We don't hold a hard reference to the image loader here, so we don't leak it if it gets GC'ed.
    @VisibleForTesting
    internal val loaderRef: WeakReference<RealImageLoader> = WeakReference(imageLoader)

    /**
     * It must be created before isOnline, whose initial value reads the monitor's current state.
     */
    private val connectivityMonitor = NetworkMonitor.create(context, isNetworkObserverEnabled, this, imageLoader.logger)

    // A flag that indicates the current connectivity status of the network.
    @Volatile
    var isOnline = connectivityMonitor.isOnline
        private set

    val isShutdown: Boolean get() = isShutdownFlag.get()

    private val isShutdownFlag = AtomicBoolean(false)

    /**
     * Because registration happens in init, every observer receives Context callbacks from
     * construction until shutdown.
     */
    init {
        // Listen for system memory changes.
        context.registerComponentCallbacks(this)
    }

    override fun onNetworkStateChanged(networkOnline: Boolean) {
        val loader = loaderRef.get()
        if (loader == null) {
            shutdown()
        } else {
            isOnline = networkOnline
            val logger = loader.logger
            // Logs only when a logger exists and its level is INFO or more verbose.
            if (logger != null && logger.level <= Log.INFO) {
                logger.log(TAG, Log.INFO, if (networkOnline) STATUS_ONLINE else STATUS_OFFLINE, null)
            }
        }
    }
    fun shutdown() {
        // getAndSet makes repeated or concurrent calls return early, so unregistering and stopping
        // the monitor happen only once.
        if (isShutdownFlag.getAndSet(true)) return
        context.unregisterComponentCallbacks(this)
        connectivityMonitor.shutdown()
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Configuration changes matter here only as a chance to notice a collected loader.
        if (loaderRef.get() == null) shutdown()
    }

    /**
     * Low memory is treated as the most severe trim level.
     */
    override fun onLowMemory() = onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)

    override fun onTrimMemory(level: Int) {
        val loader = loaderRef.get()
        if (loader == null) {
            shutdown()
        } else {
            loader.onTrimMemory(level)
        }
    }

    companion object {
        const val TAG = "NetworkObserver"
        const val STATUS_ONLINE = "ONLINE"
        const val STATUS_OFFLINE = "OFFLINE"
    }
}
