/*
 * Ignores any PortraitInfo it receives, null included, so it serves as a do-nothing handler.
 */
package com.bramerel.app.main.make

import com.bramerel.app.bean.PortraitInfo

object MakePictureActivityCallbackClipPhotoResultClosure : (PortraitInfo?) -> Unit {
    override fun invoke(info: PortraitInfo?) {
        // Default callback, does nothing
    }
}
