/*
 * Calls the producer on each invocation and returns the result's ViewModelStore; a result that is
 * not a ViewModelStoreOwner throws ClassCastException.
 */
package com.bramerel.app.main.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HotRecommendFragmentSpecialInlinedViewModelsDefaultClosure2(val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
