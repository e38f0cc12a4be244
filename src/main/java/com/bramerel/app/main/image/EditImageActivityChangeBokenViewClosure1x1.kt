package com.bramerel.app.main.image

import app.utils.BitmapUtils
import kotlinx.coroutines.CoroutineScope
import java.io.File

class EditImageActivityChangeBokenViewClosure1x1(
    val activity: EditImageActivity,
    val type: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new type takes the editor's current bitmap as its origin; the same type reuses the stored path
        if (activity.bokenType != type) {
            val bitmap = activity.imageEditor.loadCurrentBitmap()
            if (bitmap != null) {
                val file = File(activity.cacheDir, "bokenOrigin.png")
                if (BitmapUtils.saveBitmap(bitmap, file)) {
                    activity.onBokenSaved(file.absolutePath)
                }
                activity.bokenView.originBitmap = bitmap
            }
        } else {
            activity.bokenView.originPath = activity.bokenOriginPath
        }
    }
}
