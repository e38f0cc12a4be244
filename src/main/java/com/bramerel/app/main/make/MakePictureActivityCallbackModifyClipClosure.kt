/*
 * A singleton (PortraitInfo?) -> Unit handler whose invoke has no effect for any value, null
 * included.
 */
package com.bramerel.app.main.make

import com.bramerel.app.bean.PortraitInfo

object MakePictureActivityCallbackModifyClipClosure : (PortraitInfo?) -> Unit {
    override fun invoke(info: PortraitInfo?) {
        // Default callback, does nothing
    }
}
