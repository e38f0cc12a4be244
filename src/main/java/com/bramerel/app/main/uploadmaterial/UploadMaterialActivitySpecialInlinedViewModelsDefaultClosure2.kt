/*
 * Returns the given activity's ViewModelStore on each call, for code that expects a function
 * supplying a store.
 */
package com.bramerel.app.main.uploadmaterial

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class UploadMaterialActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
