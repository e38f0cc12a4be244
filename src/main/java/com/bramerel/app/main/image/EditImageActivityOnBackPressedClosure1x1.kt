/*
 * Dialog action that dismisses the GiveupDialog and then ends editing in the activity.
 */
package com.bramerel.app.main.image

import com.bramerel.app.main.make.GiveupDialog

class EditImageActivityOnBackPressedClosure1x1(val dialog: GiveupDialog, val activity: EditImageActivity) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        activity.finishEditing()
    }
}
