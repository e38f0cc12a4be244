/*
 * Callback that shows the activity's tip dialog first, then dismisses the failure dialog.
 */
package com.bramerel.app.main.make

class ModifyClipActivitySaveResultClosure2x2x1x3(
    private val activity: ModifyClipActivity,
    private val dialog: ClipFailedDialog
): ()->Unit{
    override fun invoke() {
        activity.showTipDialog()
        dialog.dismiss()
    }
}
