/*
 * Callback that starts the activity's text sticker flow each time it is invoked.
 */
package com.bramerel.app.main.image

class EditImageActivityGetConsoleViewAddTextValueClosure6x1x1(val activity: EditImageActivity) : () -> Unit {
    override fun invoke() {
        activity.startTextSticker()
    }
}
