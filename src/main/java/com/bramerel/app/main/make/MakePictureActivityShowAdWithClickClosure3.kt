package com.bramerel.app.main.make

import android.view.View
import app.utils.BitmapUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MakePictureActivityShowAdWithClickClosure3(private val activity: MakePictureActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmapBlur = withContext(Dispatchers.Default) {
            BitmapUtils.blur(activity.getPathImageToLock()?.let { BitmapUtils.decodeFile(it) }, 20, false)
        }
        activity.peekUnlockResultView().setPreviewBitmap(bitmapBlur)
        activity.peekUnlockResultView().visibility = View.VISIBLE
        activity.peekUnlockResultView().show()
    }
}
