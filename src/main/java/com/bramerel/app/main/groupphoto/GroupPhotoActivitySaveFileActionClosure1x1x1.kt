/*
 * Renders the layer view into a bitmap, saves it, and then decides when the save result is posted.
 * On the IO dispatcher it writes a temporary JPEG, draws the default watermark into the
 * bottom-right corner, saves that bitmap to the camera location and scans it. After that,
 * postSaveResult runs either at once or, when the page_ad_save ad is shown, after that ad closes.
 */
package com.bramerel.app.main.groupphoto

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import cm.tt.cmmediationchina.core.im.SimpleMediationMgrListener
import cm.tt.cmmediationchina.core.`in`.IMediationConfig
import com.bramerel.app.R
import com.bramerel.app.main.groupphoto.view.MPLayerCopyView
import app.photo.album.ImageSaver
import app.watermark.WatermarkManager
import app.common2.intDpToPx
import cm.lib.utils.useMediationMgr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroupPhotoActivitySaveFileActionClosure1x1x1(
    private val showAd: Boolean,
    private val activity: GroupPhotoActivity,
    private val showSaveAd: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The ad logic below runs only after this block finishes, so both saved paths are set on
        // the activity before any result is posted.
        withContext(Dispatchers.IO) {
            val width = activity.findViewById<MPLayerCopyView>(R.id.layer_view)!!.width
            val height = activity.findViewById<MPLayerCopyView>(R.id.layer_view)!!.height
            // The bitmap takes the view's current size, and createBitmap throws if the width or
            // height is zero.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            activity.findViewById<MPLayerCopyView>(R.id.layer_view)!!.draw(canvas)

            // This copy is written before the watermark is drawn, so the temp file holds the
            // rendering without it.
            activity.pathWithWater = ImageSaver.saveJpegToTemp(activity, bitmap)

            // add watermark
            activity.waterMarkPath = WatermarkManager.getDefaultWatermarkPath(activity)
            val wBitmap = BitmapFactory.decodeFile(activity.waterMarkPath)
            val scaledWidth = intDpToPx(70)
            val scaledHeight = intDpToPx(35)
            val watermarkRect = Rect(0, 0, scaledWidth, scaledHeight)
            // These offsets make the box flush with the bottom-right corner. For example, a
            // 1080x1440 px view with a 210x105 px box (70x35 dp at 3x density) places the box at
            // (870, 1335).
            val watermarkLeft = (width - watermarkRect.width()).toFloat()
            val watermarkTop = (height - watermarkRect.height()).toFloat()
            // save and restore undo the translate, which leaves the canvas state as it was.
            canvas.save()
            canvas.translate(watermarkLeft, watermarkTop)
            canvas.drawBitmap(wBitmap, null, watermarkRect, null)
            canvas.restore()

            // This is saved after the watermark is drawn, so the camera file includes the
            // watermark; its path is then passed to scanFile.
            activity.noWatermarkPath = ImageSaver.saveToCamera(bitmap)
            ImageSaver.scanFile(activity.noWatermarkPath)
        }

        // Every branch leads to postSaveResult. It is called directly when ads are off, the ad
        // isn't loaded, or showing fails; otherwise the listener calls it.
        if (showAd) {
            useMediationMgr {
                if (isAdLoaded("page_ad_save")) {
                    val success = showAdPage(activity, "page_ad_save", "save_result")
                    // This flag is set from showSaveAd whenever a loaded ad is attempted, whether
                    // or not showing succeeds.
                    activity.saveAdHasShow = showSaveAd
                    if (success) {
                        // The listener is kept on the activity and also registered, and it reacts
                        // only to closes whose adKey is page_ad_save.
                        activity.saveAdListener = (object : SimpleMediationMgrListener() {
                            override fun onAdClosed(iMediationConfig: IMediationConfig, data: Any?) {
                                if (iMediationConfig.adKey == "page_ad_save") {
                                    activity.postSaveResult()
                                }
                            }
                        })
                        addListener(activity, activity.saveAdListener)
                    } else {
                        activity.postSaveResult()
                    }
                } else {
                    activity.postSaveResult()
                }
            }
        } else {
            activity.postSaveResult()
        }
    }
}
