/*
 * Dismisses the GiveupDialog and does nothing else, so editing continues.
 */
package com.bramerel.app.main.image

import com.bramerel.app.main.make.GiveupDialog

class EditImageActivityOnBackPressedClosure1x2(val dialog: GiveupDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
