/*
 * Dismisses the give-up dialog, then leaves the puzzle by calling the activity's quitPuzzle.
 */
package com.bramerel.app.main.puzzle

import com.bramerel.app.main.make.GiveupDialog

/**
 * 直接放弃
 */
class CMPuzzleActivityOnBackPressedClosure1x2(
    private val dialog: GiveupDialog,
    private val activity: CMPuzzleActivity
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        activity.quitPuzzle()
    }
}
