/*
 * Dismisses the GiveupDialog, then runs the save button's click handler as if it were tapped.
 */
package com.bramerel.app.main.image

import android.widget.TextView
import com.bramerel.app.R
import com.bramerel.app.main.make.GiveupDialog

class EditImageActivityOnBackPressedClosure1x3(val dialog: GiveupDialog, val activity: EditImageActivity) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        // If tv_save is not found, nothing happens after the dismiss.
        activity.findViewById<TextView>(R.id.tv_save)?.performClick()
    }
}
