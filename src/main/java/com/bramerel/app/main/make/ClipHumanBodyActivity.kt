/*
 * Loads a photo whose path comes from the launching intent, shows it as a preview under a loading
 * animation, and runs an image segmentation analyzer on a screen-sized decode of it to cut out the
 * person. On success the analyzer's foreground and grayscale pass through two background liveData
 * stages: the first yields a clipped image path, the second turns that path into a PortraitInfo.
 * That PortraitInfo is delivered no sooner than DELAY_MS after the loading started. Every failure
 * goes through onClipFailed, which either opens the manual clip screen through modifyClipLauncher
 * and relays its answer, or returns the original photo unclipped. The final PortraitInfo either
 * opens ModifyClipActivity or becomes this activity's result, depending on the goto_modify extra.
 */
package com.bramerel.app.main.make

import app.make.intent.SourceClip

import app.make.intent.ModifyClipContract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.liveData
import cm.lib.utils.UtilsJson
import cm.lib.utils.UtilsLog
import cm.lib.utils.UtilsSize
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting
import com.bramerel.app.R
import app.analytics2.EventTracker
import com.bramerel.app.bean.PortraitInfo
import app.utils.BitmapUtils
import app.common2.FileUtils
import app.common2.show
import app.common2.showToast
import com.bramerel.app.main.base.BaseActivity
import kotlinx.android.synthetic.main.activity_clip_human_body.*
import kotlinx.coroutines.Dispatchers
import java.io.File
import org.json.JSONObject

class ClipHumanBodyActivity : BaseActivity(R.layout.activity_clip_human_body) {

    /**
     * Extras are read lazily, once. goto_modify defaults to false and to_diy_clip defaults to
     * true, so unless the caller says otherwise, failures fall back to manual clipping.
     */
    private val goToModifyDelegate by lazy { intent.getBooleanExtra("goto_modify", false) }
    private val pathOriginDelegate by lazy { intent.getStringExtra("path_photo") }
    private val toDiyClipDelegate by lazy { intent.getBooleanExtra("to_diy_clip", true) }
    /**
     * Set by showLoading and read by onDealResultReady to work out how much of DELAY_MS is still
     * left.
     */
    private var timeStart = 0L
    /**
     * Holds the pending delayed delivery so onDestroy can remove it from the view.
     */
    private var delayedResult: Runnable? = null

    private lateinit var modifyClipLauncher: ActivityResultLauncher<SourceClip?>
    /**
     * The launcher registered in onCreate always calls this field. onClipFailed swaps in the real
     * handler before launching, so the default here does nothing with the result.
     */
    private var callbackModifyClipResult: (info: PortraitInfo?) -> Unit = {}

    internal fun getPathOrigin() = pathOriginDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ActivityResult API requires registration before the activity is started, so this has
        // to happen in onCreate.
        modifyClipLauncher = registerForActivityResultX(ModifyClipContract()) {
            callbackModifyClipResult(it)
        }

        val pathPhoto = getPathOrigin()
        // A blank or missing path only shows a toast and finishes; no result is set.
        if (pathPhoto.isNullOrBlank() || !File(pathPhoto).exists()) {
            getString(R.string.picture_not_exist).showToast()
            finish()
        } else {
            // Both caches are skipped, so a file rewritten at the same path is not shown stale.
            val options = RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE)
            Glide.with(this).load(getPathOrigin()).apply(options).into(imagePreview)
            // This catch only handles exceptions thrown synchronously by clip. Analyzer failures
            // arrive later through its failure listener.
            try {
                clip(getPathOrigin())
            } catch (e: Exception) {
                e.message?.let { it.showToast() }
                onClipFailed()
            }
            showLoading()
        }
    }

    private fun showLoading() {
        lottieView.show()
        lottieView.playAnimation()
        timeStart = System.currentTimeMillis()
    }

    private fun hideLoading() {
        lottieView.cancelAnimation()
    }

    override fun onDestroy() {
        // Removing the pending Runnable keeps returnResultTo from running after the activity is
        // destroyed.
        delayedResult?.let(lottieView::removeCallbacks)
        if (lottieView.isAnimating) {
            lottieView.cancelAnimation()
        }
        // The frame is kept in a field so its bitmap can be recycled here.
        frame?.let {
            BitmapUtils.recycle(it.readBitmap())
        }

        super.onDestroy()
    }

    private var frame: MLFrame? = null
    private fun clip(path: String?) {
        // A null path, a missing file or an empty file each go straight to the fallback before any
        // analyzer work.
        path ?: return onClipFailed()
        if (!File(path).exists()) return onClipFailed()
        if (File(path).length() <= 0) return onClipFailed()
        val setting = MLImageSegmentationSetting.Factory()
            .setExact(false)
            .setAnalyzerType(0)
            .setScene(0)
            .create()
        val analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting)
        // The image size (or an empty string) and the EXIF orientation are only logged. The
        // orientation is also handed to the clip stage below.
        val msg = BitmapUtils.getImageSize(path)?.let { "" + it } ?: ""
        val exifOrientation = BitmapUtils.getExifOrientation(path)
        val json = JSONObject()
        UtilsJson.JsonSerialization(json, "msg", msg)
        UtilsJson.JsonSerialization(json, "orientation", exifOrientation.toString())
        UtilsLog.log("clip", "bitmap", json)
        // The decode is capped at screen dimensions to bound memory. If the decode returns null,
        // the analyzer is stopped before falling back.
        var bitmap = BitmapUtils.decodeScaled(path, UtilsSize.getScreenWidth(this), UtilsSize.getScreenHeight(this)) ?: run {
            analyzer?.let { stopAnalyze(it) }
            onClipFailed()
            return
        }
        frame = MLFrame.fromBitmap(bitmap)
        if (analyzer != null) {
            // Both listeners run asynchronously. Observing with this activity as lifecycle owner
            // means the clip result is handled only while the activity is active.
            analyzer.asyncAnalyseFrame(frame)
                .addOnSuccessListener {
                    segmentation = it
                    val foreground = it.foreground
                    val grayscale = it.grayscale

                    // Segmentation output is processed off the main thread and delivered as the clipped image path
                    val clipResult = liveData(
                        Dispatchers.IO,
                        block = ClipHumanBodyActivityClipClosure1x1x1(foreground, this, exifOrientation, grayscale)
                    )
                    clipResult.observe(this) { portraitPath ->
                        dealResult(portraitPath)
                        // The analyzer is stopped only after the clip stage has emitted a path,
                        // whether that path is null or not.
                        stopAnalyze(analyzer)
                    }
                }
                .addOnFailureListener {
                    // A null exception skips the fallback; the analyzer is still stopped.
                    if (it != null) {
                        it.printStackTrace()
                        onClipFailed()
                    }
                    stopAnalyze(analyzer)
                }
        } else {
            onClipFailed()
        }
    }

    /**
     * Errors from stop are swallowed so cleanup never throws inside a listener.
     */
    private fun stopAnalyze(analyzer: MLImageSegmentationAnalyzer) {
        try {
            analyzer.stop()
        } catch (e: Exception) {
        }
    }

    private var segmentation: MLImageSegmentation? = null

    /**
     * A null path from the clip stage counts as failure. Otherwise a second IO stage builds the
     * PortraitInfo from the file.
     */
    private fun dealResult(filePath: String?) {
        if (filePath == null) {
            onClipFailed()
            return
        }
        UtilsLog.logD("xct", "path:" + filePath)
        val portraitResult = liveData(Dispatchers.IO, block = ClipHumanBodyActivityDealResultClosure(filePath, this))
        portraitResult.observe(this) {
            onDealResultReady(it)
        }
    }

    private fun onClipFailed() {
        if (getToDiyClip()) {
            EventTracker.track("main_fail")
            // A non-null PortraitInfo from the manual screen is passed on as the result, while
            // null is treated as back.
            callbackModifyClipResult = {
                if (it != null)
                    returnResultTo(it)
                if (it == null)
                    onBackPressed()
            }
            modifyClipLauncher.launch(SourceClip(getPathOrigin(), null))
        } else {
            // Without manual clipping, the original photo is returned as the PortraitInfo's last
            // argument, with zero and empty-string fields. A null origin goes back instead.
            getPathOrigin()?.also {
                val portraitInfo = PortraitInfo(
                    0, 0, 0,
                    0, "", it
                )
                returnResultTo(portraitInfo)
            } ?: run { onBackPressed() }
        }
    }

    override fun onRequestAdResult() {

    }

    private fun getToDiyClip() = toDiyClipDelegate

    private fun getGoToModify() = goToModifyDelegate

    private fun returnResultTo(portraitInfo: PortraitInfo?) {
        hideLoading()

        // In modify mode, a null info or null origin returns without finishing, so the activity
        // stays open.
        if (getGoToModify()) {
            if (portraitInfo == null) return
            val origin = getPathOrigin() ?: return
            ModifyClipActivity.start(this, portraitInfo.pathClip, origin)
            finish()
        } else {
            val intentResult = Intent()
            // The key matches the input extra, but here it carries a PortraitInfo rather than a
            // path string.
            intentResult.putExtra("path_photo", portraitInfo)
            setResult(RESULT_OK, intentResult)
            finish()
        }
    }

    private fun getTempImgDir(): String {
        val tempDir = cacheDir.absolutePath + File.separator + "clipTempDir"
        FileUtils.ensureDir(tempDir)
        return tempDir
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(RESULT_CANCELED)
    }

    companion object {
        const val DELAY_MS = 2000

        @JvmStatic
        fun startClip(context: Context, path: String) {
            val intent = Intent(context, ClipHumanBodyActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("path_photo", path)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startModify(context: Context, path: String) {
            val intent = Intent(context, ClipHumanBodyActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("goto_modify", true)
            intent.putExtra("path_photo", path)
            context.startActivity(intent)
        }
    }

    // Keeps the loading animation visible for at least DELAY_MS before delivering the result
    private fun onDealResultReady(portraitInfo: PortraitInfo?) {
        // Example: if the result is ready 800 ms after showLoading, delivery is posted 2000 − 800
        // = 1200 ms later. At 2500 ms it is delivered at once. A null PortraitInfo falls back.
        if (portraitInfo != null) {
            val elapsedTime = System.currentTimeMillis() - timeStart
            if (elapsedTime >= DELAY_MS) {
                returnResultTo(portraitInfo)
            } else {
                delayedResult = Runnable { returnResultTo(portraitInfo) }
                delayedResult?.also { lottieView.postDelayed(it, DELAY_MS - elapsedTime) }
            }
        } else {
            onClipFailed()
        }
    }
}
