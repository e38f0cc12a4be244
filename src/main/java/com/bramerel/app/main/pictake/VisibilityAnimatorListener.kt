/*
 * Sets a view's visibility to the given flag as soon as an animation starts; a null view is
 * skipped.
 */
package com.bramerel.app.main.pictake

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import app.common2.setVisible

class VisibilityAnimatorListener(
    private val view: View?,
    private val visible: Boolean
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        view?.setVisible(visible)
    }
}
