/*
 * Plays the activity's ad video for the captured item when invoked; the item may be null.
 */
package com.bramerel.app.main.make

class MakePictureActivityShowAdWithClickClosure(private val activity: MakePictureActivity,
                          private val item: Any?) : () -> Unit {
    override fun invoke() {
        activity.showAdVideo(item)
    }
}
