/*
 * Dismisses the give-up dialog, then starts the save path by simulating a click on the activity's
 * save button.
 */
package com.bramerel.app.main.puzzle

import android.widget.TextView

import com.bramerel.app.R
import com.bramerel.app.main.make.GiveupDialog

/**
 * 关闭对话框并点击保存按钮
 */
class CMPuzzleActivityOnBackPressedClosure1x3(
    private val dialog: GiveupDialog,
    private val activity: CMPuzzleActivity
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        // If no btn_save TextView is found, the click is skipped.
        activity.findViewById<TextView>(R.id.btn_save)?.performClick()
    }

}
