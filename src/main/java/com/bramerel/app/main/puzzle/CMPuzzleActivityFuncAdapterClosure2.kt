/*
 * Provides a no-argument factory that returns a newly constructed FuncAdapter on every call.
 */
package com.bramerel.app.main.puzzle

/**
 * 创建 FuncAdapter
 */
object CMPuzzleActivityFuncAdapterClosure2 : () -> FuncAdapter {
    override fun invoke(): FuncAdapter {
        return FuncAdapter()
    }
}
