/*
 * Always returns the same captured fragment, letting it serve as a lazily supplied owner.
 */
package com.bramerel.app.main.fragments

import androidx.fragment.app.Fragment

class HotRecommendFragmentSpecialInlinedViewModelsDefaultClosure(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
