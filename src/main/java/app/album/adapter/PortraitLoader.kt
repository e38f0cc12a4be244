package app.album.adapter

import com.bramerel.app.bean.PortraitInfo

/**
 * Loads portrait info for a path and delivers it through callback.
 */
interface PortraitLoader {
    // Does nothing unless an implementation overrides it
    fun loadPortrait(path: String,callback:(PortraitInfo?)->Unit){

    }

}
