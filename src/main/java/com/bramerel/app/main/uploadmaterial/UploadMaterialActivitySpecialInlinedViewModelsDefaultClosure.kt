/*
 * Returns the given activity's default ViewModelProvider.Factory on each call, for code that
 * expects a function producing a factory.
 */
package com.bramerel.app.main.uploadmaterial

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class UploadMaterialActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
