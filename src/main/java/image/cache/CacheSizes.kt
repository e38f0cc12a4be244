/*
 * Computes image cache sizes and bitmap settings from device memory, storage and API level. The
 * memory cache size is the memory class in megabytes times a caller-given fraction, such as the
 * one getMemoryPercent returns. The disk cache size is a share of the cache volume, clamped
 * between fixed bounds. Failures reading system services or file system stats fall back to
 * defaults instead of throwing.
 */
package image.cache

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.os.Build.VERSION_CODES.JELLY_BEAN_MR2
import android.os.Build.VERSION_CODES.KITKAT
import android.os.StatFs
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import java.io.File

internal object CacheSizes {

    const val IMAGE_CACHE_DIR_NAME = "image_cache"

    const val MIN_DISK_CACHE_SIZE = 10L * 1024 * 1024 // 10MB

    const val MAX_DISK_CACHE_SIZE = 250L * 1024 * 1024 // 250MB

    const val DISK_CACHE_PERCENT = 0.02

    const val MEMORY_PERCENT_DEFAULT = 0.2

    const val MEMORY_PERCENT_LOW_RAM = 0.15

    const val DEFAULT_MEMORY_CLASS_MB = 256

    /**
     * Creates the image_cache folder under the app cache directory on each call. This does nothing
     * when the folder already exists.
     */
    fun getImageCacheDir(context: Context): File =
            File(context.cacheDir, IMAGE_CACHE_DIR_NAME).apply { mkdirs() }
    /**
     * Returns the bitmap's buffer size in bytes as if it had a size of [width] x [height] and
     * the given [config].
     */
    fun getBitmapByteCount(@Px width: Int, @Px height: Int, config: Bitmap.Config?): Int {
        // Int multiplication: for example, 100 x 50 at 4 bytes per pixel gives 20,000.
        return width * height * BitmapBytes.getBytesPerPixel(config)
    }

    /**
     * 获取内存缓存大小
     */
    @Suppress("DEPRECATION")
    fun getMemoryCacheSize(context: Context, percent: Double): Long {
        // largeMemoryClass is used only when the manifest requests a large heap. Any exception,
        // including checkNotNull failing on a missing ActivityManager, falls back to 256 MB.
        val memoryClass = try {
            val activityManager = checkNotNull(ContextCompat.getSystemService(context, ActivityManager::class.java)) {
                "System service of type ${ActivityManager::class.java} was not found."
            }
            val isLargeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
            if (isLargeHeap) activityManager.largeMemoryClass else activityManager.memoryClass
        } catch (ignored: Exception) {
            DEFAULT_MEMORY_CLASS_MB
        }

        // Example: percent 0.2 with memoryClass 256 gives 0.2 * 268,435,456 = 53,687,091 bytes.
        return (percent * memoryClass * 1024 * 1024).toLong()
    }

    /**
     * 获取磁盘缓存大小
     */
    fun getDiskCacheSize(cacheDirectory: File): Long {
        // Takes 2% of the volume holding the directory. A 32 GiB volume gives about 687 MB,
        // clamped down to 250 MB. A 256 MiB volume gives about 5.4 MB, raised to 10 MB.
        return try {
            val statFs = StatFs(cacheDirectory.absolutePath)
            // The Long getters exist only from API 18, so older releases use the Int versions
            // widened to Long.
            val blockCount = if (SDK_INT >= JELLY_BEAN_MR2) statFs.blockCountLong else statFs.blockCount.toLong()
            val blockSize = if (SDK_INT >= JELLY_BEAN_MR2) statFs.blockSizeLong else statFs.blockSize.toLong()

            (DISK_CACHE_PERCENT * blockCount * blockSize)
                    .toLong()
                    .coerceIn(MIN_DISK_CACHE_SIZE, MAX_DISK_CACHE_SIZE)

        } catch (e: Exception) {
            // 获取失败返回最小值
            MIN_DISK_CACHE_SIZE
        }
    }

    /**
     * 获取合适的 Bitmap Config
     */
    fun getBitmapConfig(): Bitmap.Config {
        // HARDWARE bitmaps exist only from API 26 (O), so earlier releases get ARGB_8888.
        return if (SDK_INT >= Build.VERSION_CODES.O) {
            Bitmap.Config.HARDWARE
        } else {
            Bitmap.Config.ARGB_8888
        }
    }

    /** Get the in memory cache size as a percentage of the available memory. */
    @Suppress("DEPRECATION")
    fun getMemoryPercent(context: Context) =
        try {
            val activityManager = checkNotNull(ContextCompat.getSystemService(context, ActivityManager::class.java)) {
                "System service of type ${ActivityManager::class.java} was not found."
            }
            // Checking the release first keeps isLowRamDevice, an API 19 method, from running on
            // older releases. Those releases and low-RAM devices get 0.15, other devices 0.2.
            if ( SDK_INT < KITKAT || activityManager.isLowRamDevice) {
                MEMORY_PERCENT_LOW_RAM
            } else {
                MEMORY_PERCENT_DEFAULT
            }
        } catch (_: Exception) {
            MEMORY_PERCENT_DEFAULT
        }
    /**
     * Returns the fraction of the heap to use, depending on the API level.
     */
    fun getHeapFraction(): Double = when {
        // From API 24 the fraction is 0, KitKat through API 23 use 0.5, and older releases 0.25.
        SDK_INT >= VERSION_CODES.N -> 0.0
        SDK_INT >= KITKAT -> 0.5
        else -> 0.25
    }

    const val VALUE_ZERO: Int = 0
    const val VALUE_ONE: Int = 1
}
