/*
 * Animator listener that shows the given view as soon as the animation starts; other callbacks
 * stay empty.
 */
package com.bramerel.app.main.image

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class AnimationStartListener(val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
    }
}
