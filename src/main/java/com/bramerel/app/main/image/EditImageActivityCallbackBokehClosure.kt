/*
 * Singleton callback for a portrait result that ignores the value, null or not.
 */
package com.bramerel.app.main.image

import com.bramerel.app.bean.PortraitInfo

object EditImageActivityCallbackBokehClosure : (PortraitInfo?) -> Unit {
    override fun invoke(p1: PortraitInfo?) {
    }
}
