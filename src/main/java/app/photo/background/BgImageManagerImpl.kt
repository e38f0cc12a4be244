/*
 * Keeps background images under filesDir/bgimage in a matting, sticker or soup folder chosen by
 * pageType, and downloads missing ones. downloadAsync passes a DownloadTask to an ICMThreadPool.
 * Its onRun requests the URL with OkHttp and hands the body to downloadBgImage, which streams it
 * to disk and sends onProgress; onComplete then sends the path, or null, through onDownloaded.
 * getLocalPath, isBgImageExists and resolvePath derive the file name the same way, so they find
 * what a download saved.
 */
package app.photo.background

import android.content.Context
import android.text.TextUtils
import app.core2.AppFactory
import cm.lib.core.im.CMObserver
import cm.lib.core.`in`.ICMThreadPool
import cm.lib.core.`in`.ICMThreadPoolListener
import com.bramerel.app.core.http.client
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.math.floor
import okhttp3.Request
import okhttp3.ResponseBody

class BgImageManagerImpl : CMObserver<BgImageListener>(), BgImageManager {
    // 下载任务：从网络 URL 获取并保存到本地目录，完成后通知保存路径
    private class DownloadTask(
        private val url: String,
        private val manager: BgImageManagerImpl,
        private val pageType: Int
    ) : ICMThreadPoolListener() {
        /**
         * Written by onRun and read by onComplete; it stays null when the request fails or copying
         * throws.
         */
        private var path: String? = null
        override fun onComplete() {
            super.onComplete()
            // Listeners receive null when no file was saved, so onDownloaded must handle a null
            // path.
            manager.notifyListener { it.onDownloaded(path) }
        }

        override fun onRun() {
            val request = Request.Builder()
                .url(url)
                .header("needEncrypt", "n")
                .get()
                .build()
            var body: ResponseBody? = null
            try {
                val response = client.newCall(request).execute()
                if (response.isSuccessful) {
                    body = response.body()
                } else {
                    // A non-success response is closed and body stays null, which downloadBgImage
                    // turns into a null result.
                    response.close()
                }
            } catch (e: Exception) {
                // 忽略网络异常
            }
            // Called even when body is null, so the bgimage folders get created before the null
            // return.
            path = downloadBgImage(manager, url, body, pageType)
        }
    }

    override fun finishAll() { notifyListener { it.onFinished() } }

    override fun resolvePath(context: Context?, pageType: Int, path: String?): String? {
        val localPath = getLocalPath(context, pageType, path)
        // When the file named by the path's last segment exists in the type folder, its absolute
        // path is returned; otherwise the given path comes back unchanged.
        return if (TextUtils.isEmpty(localPath)) path else localPath
    }

    override fun isBgImageExists(context: Context?, pageType: Int, path: String?): Boolean {
        if (path != null) {
            val startIndex = path.lastIndexOf("/") + 1
            // startIndex > 0 rejects a path with no slash, since lastIndexOf gives -1 and
            // startIndex becomes 0; startIndex < length rejects a trailing slash. Example: x/b.png
            // gives b.png.
            if (startIndex < path.length && startIndex > 0) {
                val fileName = path.substring(startIndex)
                // pageType 0 and 6 map to matting, 1 maps to sticker, and every other value maps to
                // soup. This mapping must stay the same in getLocalPath and downloadBgImage.
                val file = File(context?.filesDir, when (pageType) {
                    0, 6 -> "bgimage/matting/$fileName"
                    1 -> "bgimage/sticker/$fileName"
                    else -> "bgimage/soup/$fileName"
                })
                return file.exists()
            }
        }
        return false
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        notifyListener { it.onEnabledChanged(enabled) }
    }

    override fun getLocalPath(context: Context?, pageType: Int, path: String?): String? {
        if (path != null) {
            val startIndex = path.lastIndexOf("/") + 1
            // There is no startIndex > 0 check here, so a path without a slash is used whole; for
            // example, b.png is looked up as b.png in the type folder.
            if (startIndex < path.length) {
                val imageName = path.substring(startIndex)
                val file = File(context?.filesDir, when (pageType) {
                    0, 6 -> "bgimage/matting/$imageName"
                    1 -> "bgimage/sticker/$imageName"
                    else -> "bgimage/soup/$imageName"
                })
                // Null signals that there is no local copy, which makes resolvePath fall back to
                // the given path.
                return if (file.exists()) file.absolutePath else null
            }
        }
        return null
    }

    override fun downloadAsync(url: String?, pageType: Int) {
        // A null URL is dropped without any listener callback.
        if (url != null) {
            AppFactory.getInstance().createInstance(ICMThreadPool::class.java)
                .run(DownloadTask(url, this, pageType))
        }
    }

    override fun reportSize(width: Int, height: Int) { notifyListener { it.onSizeChanged(width, height) } }

    companion object {
        private fun downloadBgImage(manager: BgImageManagerImpl, url: String, body: ResponseBody?, pageType: Int): String? {
            // The name is everything after the last slash, the same rule the lookups use; for
            // example, a URL ending in /a.png?v=2 saves as a.png?v=2.
            val fileName = url.substring(url.lastIndexOf("/") + 1)
            val bgDir = File(AppFactory.getApplication().filesDir, "bgimage")
            if (!bgDir.exists()) {
                // mkdir makes one level only, so bgimage and then the type folder are created in
                // two steps.
                bgDir.mkdir()
            }
            val targetDir = when (pageType) {
                0, 6 -> File(bgDir, "matting")
                1 -> File(bgDir, "sticker")
                else -> File(bgDir, "soup")
            }
            if (!targetDir.exists()) {
                targetDir.mkdir()
            }
            val file = File(targetDir, fileName)
            // A failed request returns before the target file is touched, so a cached file stays.
            if (body == null) {
                return null
            }
            if (file.exists()) {
                // The old copy is removed only after a body is in hand, and the new one is written
                // from scratch.
                file.delete()
            }
            file.createNewFile()
            var input: InputStream? = null
            var output: FileOutputStream? = null
            // Null is returned and the partial file removed when copying throws partway.
            var result: String? = file.absolutePath
            try {
                input = body.byteStream()
                output = FileOutputStream(file)
                val buffer = ByteArray(1024)
                val total = body.contentLength()
                var downloaded = 0
                var len = input.read(buffer)
                while (len != -1) {
                    output.write(buffer, 0, len)
                    downloaded += len
                    // Fires once per 1024-byte chunk, only when total is known (greater than 0).
                    if (total > 0) {
                        // Example: with total 4096 and 1024 bytes written, this sends floor(25.0)
                        // = 25.0, a percentage as a Double.
                        manager.notifyListener { listener -> listener.onProgress(floor(downloaded * 100.0 / total)) }
                    }
                    len = input.read(buffer)
                }
                output.flush()
                output.close()
                input.close()
            } catch (e: Exception) {
                // 忽略下载错误
                result = null
                file.delete()
            } finally {
                try {
                    input?.close()
                    output?.close()
                } catch (e: Exception) {
                    // ignored
                }
            }
            // Absolute path of the finished file, or null when copying threw.
            return result
        }
    }
}
