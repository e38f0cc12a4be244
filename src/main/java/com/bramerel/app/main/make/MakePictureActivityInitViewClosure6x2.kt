/*
 * Adds a non-null PortraitInfo's portrait as a person layer through the activity. In the block
 * that addObj calls with an item, it sets that item's mark from the info and shows the portrait
 * tip for it. A null info does nothing.
 */
package com.bramerel.app.main.make

import com.bramerel.app.bean.PortraitInfo
import com.bramerel.app.core.transform.ObjEnum

class MakePictureActivityInitViewClosure6x2(
    private val activity: MakePictureActivity
) : (PortraitInfo?) -> Unit {
    override fun invoke(info: PortraitInfo?) {
        if (info != null) {
            activity.addObj(ObjEnum.OBJ_PERSON, info.portrait) {
                it.setMarkBitmap(info)
                activity.showPortraitTip(it)
            }
        }
    }
}
