/*
 * Suspend block for a LiveData builder that writes the bitmap to temporary storage and emits the
 * returned string, which may be null; unlike the camera save, saveToTemp also needs the activity.
 */
package com.bramerel.app.main.make

import android.graphics.Bitmap
import androidx.lifecycle.LiveDataScope
import app.photo.album.ImageSaver

class MakePictureActivitySaveViewImageClosure2x2(private val activity: MakePictureActivity,
                                                 private val bitmapNoWM: Bitmap) :
    suspend (LiveDataScope<String?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<String?>) {
        // The third parameter of saveToTemp keeps its default value
        scope.emit(ImageSaver.saveToTemp(activity, bitmapNoWM))
    }
}
