/*
 * Returns the host activity's ViewModelStore, so view models obtained through it are scoped to
 * that activity.
 */
package com.bramerel.app.main.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HotRecommendFragmentSpecialInlinedActivityViewModelsDefaultClosure(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() =
        fragment.requireActivity().viewModelStore
}
