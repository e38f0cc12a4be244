/*
 * Provides a no-argument action whose invocation does nothing at all.
 */
package com.bramerel.app.main.puzzle

/**
 * 空操作
 */
object CMPuzzleActivityGenerateFuncByNameClosure4 : () -> Unit {
    override fun invoke() {}
}
