/*
 * Suspend block for a LiveData builder: it saves the bitmap with ImageSaver.saveToCamera and emits
 * the nullable string result to observers.
 */
package com.bramerel.app.main.make

import android.graphics.Bitmap
import androidx.lifecycle.LiveDataScope
import app.photo.album.ImageSaver

class ModifyClipActivitySaveViewImageClosure1x1(
    private val bitmap: Bitmap
): suspend (LiveDataScope<String?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<String?>) {
        scope.emit(ImageSaver.saveToCamera(bitmap))
    }
}
