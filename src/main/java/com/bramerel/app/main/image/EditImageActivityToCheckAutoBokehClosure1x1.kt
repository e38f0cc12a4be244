/*
 * Sets the bokeh view's clip path from portrait info, or null when info is absent, then enters
 * bokeh mode.
 */
package com.bramerel.app.main.image

import app.core.image.ImageEditor
import com.bramerel.app.bean.PortraitInfo

class EditImageActivityToCheckAutoBokehClosure1x1(val activity: EditImageActivity): (PortraitInfo?) -> Unit {
    override fun invoke(info: PortraitInfo?) {
        activity.bokenView.clipPath = info?.pathClip
        activity.setMode(ImageEditor.MENU_BOKEH)
    }
}
