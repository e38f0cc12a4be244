/*
 * Supplies the host activity's default view model factory; requireActivity throws if the fragment
 * is not attached to an activity.
 */
package com.bramerel.app.main.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HotRecommendFragmentSpecialInlinedActivityViewModelsDefaultClosure2(val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
