/*
 * Accepts an optional PortraitInfo as a callback and ignores it, so invoking it has no effect.
 */
package com.bramerel.app.main.groupphoto

import com.bramerel.app.bean.PortraitInfo

object GroupPhotoActivityCallClipPhotoResultClosure : (PortraitInfo?) -> Unit {

    override fun invoke(info: PortraitInfo?) {
    }

}
