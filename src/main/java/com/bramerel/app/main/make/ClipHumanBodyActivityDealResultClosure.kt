/*
 * Decodes the image at filePath, detects portrait bounds in it and emits a PortraitInfo built from
 * the four bound values, the file path and the activity's origin path. It emits null when no
 * bounds are found or the origin path is null.
 */
package com.bramerel.app.main.make

import androidx.lifecycle.LiveDataScope
import com.bramerel.app.bean.PortraitInfo
import app.utils.BitmapUtils

class ClipHumanBodyActivityDealResultClosure(
        private val filePath: String,
        private val activity: ClipHumanBodyActivity) : suspend (LiveDataScope<PortraitInfo?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<PortraitInfo?>) {
        val bitmap = BitmapUtils.decodeFile(filePath)
        val bounds = BitmapUtils.detectPortraitBounds(bitmap)
        if (bounds == null) {
            scope.emit(null)
            // The decoded bitmap is recycled after emitting on both branches; PortraitInfo holds
            // only paths and bounds.
            BitmapUtils.recycleBitmap(bitmap)
        } else {
            scope.emit(activity.getPathOrigin()?.let {
                PortraitInfo(bounds[0], bounds[1], bounds[2], bounds[3], filePath, it)
            })
            BitmapUtils.recycleBitmap(bitmap)
        }
    }
}
