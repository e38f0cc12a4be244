/*
 * Implements every MotionLayout transition callback with an empty body, so attaching it, as
 * ArcMenuView does, leaves menu transitions unchanged and reports nothing.
 */
package com.bramerel.app.view

import androidx.constraintlayout.motion.widget.MotionLayout

class MenuTransitionListener : MotionLayout.TransitionListener{
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

    }

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {

    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {

    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
        
    }
}
