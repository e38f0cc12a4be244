package com.bramerel.app.main.image

import com.bramerel.app.bean.PortraitInfo

class EditImageActivityToCheckAutoBokehClosure1x1(val activity: EditImageActivity): (PortraitInfo?) -> Unit {
    override fun invoke(info: PortraitInfo?) {
        activity.bokenView.clipPath = info?.pathClip
        activity.setMode(12)
    }
}
