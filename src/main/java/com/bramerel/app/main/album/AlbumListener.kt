package com.bramerel.app.main.album

import android.text.TextUtils
import app.common2.showToast
import app.photo.album.AlbumCallback

class AlbumListener : AlbumCallback {
    override fun onAlbumSelected(path: String) {
        super.onAlbumSelected(path)
        if (!TextUtils.isEmpty(path)) {
            path.showToast()
        }
    }

}
