/*
 * Returns the activity's default ViewModelProvider.Factory, read fresh each time it is invoked.
 */
package com.bramerel.app.main.art

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MaterialActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
