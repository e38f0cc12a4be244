/*
 * Blurs the image at the activity's lock path, then shows the unlock result view with that blurred
 * image as its preview.
 */
package com.bramerel.app.main.make

import android.view.View
import app.utils.BitmapUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MakePictureActivityShowAdWithClickClosure3(private val activity: MakePictureActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Decoding and blurring run on Dispatchers.Default; withContext then resumes on the
        // calling context for the view updates. If the path is null, null is passed to blur.
        val bitmapBlur = withContext(Dispatchers.Default) {
            BitmapUtils.blur(activity.pathImageToLock?.let { BitmapUtils.decodeFile(it) }, 20, false)
        }
        activity.unlockResultView.setPreviewBitmap(bitmapBlur)
        activity.unlockResultView.visibility = View.VISIBLE
        activity.unlockResultView.show()
    }
}
