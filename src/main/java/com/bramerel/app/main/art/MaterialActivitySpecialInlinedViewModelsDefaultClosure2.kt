/*
 * Returns the activity's ViewModelStore, read fresh each time it is invoked.
 */
package com.bramerel.app.main.art

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MaterialActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
