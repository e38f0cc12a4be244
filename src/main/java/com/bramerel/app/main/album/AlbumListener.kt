/*
 * Album callback that shows each non-empty message as a toast after the default handling.
 */
package com.bramerel.app.main.album

import android.text.TextUtils
import app.common2.showToast
import app.photo.album.AlbumCallback

class AlbumListener : AlbumCallback {
    override fun onMessage(message: String) {
        super.onMessage(message)
        if (!TextUtils.isEmpty(message)) {
            message.showToast()
        }
    }

}
