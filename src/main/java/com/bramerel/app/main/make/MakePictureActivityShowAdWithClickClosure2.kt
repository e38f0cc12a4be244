/*
 * Runs the given block first, then restores the DIY state on the top bar only when the activity is
 * in custom state.
 */
package com.bramerel.app.main.make

import com.bramerel.app.R
import com.bramerel.app.main.make.view.MPTopControlBar

class MakePictureActivityShowAdWithClickClosure2(private val block: () -> Unit,
                           private val activity: MakePictureActivity) : () -> Unit {
    override fun invoke() {
        block()
        if (activity.customState) {
            activity.findViewById<MPTopControlBar>(R.id.topControlBar)!!.setDIYState(true)
        }
        // Lock-view cleanup and the confirm notification run whether or not the custom state
        // applies.
        activity?.clearLockView()
        activity?.notifyConfirmEnable()
    }
}
