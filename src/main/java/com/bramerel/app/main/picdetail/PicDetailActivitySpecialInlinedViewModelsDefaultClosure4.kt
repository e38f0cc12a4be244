/*
 * Returns the owner's ViewModelStore when invoked, in the same way as the second closure.
 */
package com.bramerel.app.main.picdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PicDetailActivitySpecialInlinedViewModelsDefaultClosure4(
    private val owner: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
