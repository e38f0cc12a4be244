package com.bramerel.app.main.album

import androidx.recyclerview.widget.GridLayoutManager
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bramerel.app.bean.PhotoAd
import com.bramerel.app.bean.PhotoTitle

/**
 * Titles and ads take the whole row of three columns; photos take one column.
 */
class PhotoSpanSizeLookup(val photos: List<Photo>) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val photo = photos[position]
        return if (photo is PhotoTitle || photo is PhotoAd) 3 else 1
    }

}
