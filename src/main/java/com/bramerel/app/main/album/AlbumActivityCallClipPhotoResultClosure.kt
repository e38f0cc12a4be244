/*
 * Result handler for a clipped portrait that ignores the value.
 */
package com.bramerel.app.main.album

import com.bramerel.app.bean.PortraitInfo

object AlbumActivityCallClipPhotoResultClosure : (PortraitInfo?) -> Unit {
    override fun invoke(info: PortraitInfo?) {
    }
}
