/*
 * Function object that takes a nullable PortraitInfo and does nothing.
 */
package com.bramerel.app.main.picdetail

import com.bramerel.app.bean.PortraitInfo

object PicDetailActivityCallClipPhotoResultClosure : (PortraitInfo?) -> Unit {
    override fun invoke(info: PortraitInfo?) {}
}
