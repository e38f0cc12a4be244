/*
 * Dismisses the given give-up dialog and does nothing else.
 */
package com.bramerel.app.main.puzzle

import com.bramerel.app.main.make.GiveupDialog

/**
 * 关闭放弃对话框
 */
class CMPuzzleActivityOnBackPressedClosure1x1(private val dialog: GiveupDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
