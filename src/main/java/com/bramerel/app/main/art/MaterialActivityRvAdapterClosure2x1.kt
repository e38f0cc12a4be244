/*
 * A function object that passes a picture URL and its clicked item on to activity.skipToMakePic.
 */
package com.bramerel.app.main.art

import com.bramerel.app.bean.HotPicBean
import com.bramerel.app.bean.MaterialItem

class MaterialActivityRvAdapterClosure2x1(private val activity: MaterialActivity) : (String, MaterialItem) -> Unit {

    override fun invoke(picUrl: String, item: MaterialItem) {
        // The item must be a HotPicBean, or the cast throws.
        activity.skipToMakePic(picUrl, item as HotPicBean)

    }

}
