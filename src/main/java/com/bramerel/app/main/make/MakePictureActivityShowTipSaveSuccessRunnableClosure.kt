/*
 * Dismisses the captured popup window when invoked, so it can be scheduled as a callback.
 */
package com.bramerel.app.main.make

import android.widget.PopupWindow

class MakePictureActivityShowTipSaveSuccessRunnableClosure(private val popupWindow: PopupWindow) : () -> Unit {
    override fun invoke() {
        popupWindow.dismiss()
    }
}
