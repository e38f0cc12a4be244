/*
 * Applies the given color integer as the background of the activity's puzzle container view.
 */
package com.bramerel.app.main.puzzle

/**
 * 设置背景颜色
 */
class CMPuzzleActivityInitBackgroundBindingClosure1x1x1(private val activity: CMPuzzleActivity) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        activity.binding.puzzleContainer.setBackgroundColor(p1)
    }
}
