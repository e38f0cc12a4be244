/*
 * Closes the given upload activity whenever this action is invoked.
 */
package com.bramerel.app.main.uploadmaterial

class DismissAction(private val activity: UploadMaterialActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
