/*
 * Factory supplier that returns the owner activity's default ViewModelProvider.Factory, read again
 * on each invocation.
 */
package com.bramerel.app.main.picdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PicDetailActivitySpecialInlinedViewModelsDefaultClosure(
    private val owner: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
