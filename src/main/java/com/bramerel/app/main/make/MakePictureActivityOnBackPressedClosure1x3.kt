/*
 * Closes the give-up dialog, then starts a save by simulating a tap on the save label inside the
 * top control bar.
 */
package com.bramerel.app.main.make

import android.widget.TextView
import com.bramerel.app.R
import com.bramerel.app.main.make.view.MPTopControlBar

class MakePictureActivityOnBackPressedClosure1x3(private val dialog: GiveupDialog,
                          private val activity: MakePictureActivity) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        // If the bar or the label is not found, the chain yields null and no click happens.
        activity.findViewById<MPTopControlBar>(R.id.topControlBar)
            ?.findViewById<TextView>(R.id.textSave)
            ?.performClick()
    }
}
