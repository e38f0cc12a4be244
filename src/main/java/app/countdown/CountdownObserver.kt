/*
 * Runs a one-second countdown gated by state and phase. Every change to either value cancels any
 * pending finish. If state is 1 and phase is 0, the finish is scheduled one second later;
 * otherwise listeners get onStart at once.
 */
package app.countdown

import cm.lib.core.im.CMObserver

class CountdownObserver : CMObserver<CountdownCallback>(), CountdownController {

    private var state = 0

    private var phase = 0

    private val finishRunnable = Runnable { notifyFinished() }

    override fun onStateChanged(state: Int) {
        this.state = state
        dispatchCountdown()
    }

    /**
     * Cancels the pending finish and notifies no listener.
     */
    override fun reset() {
        mHandler.removeCallbacks(finishRunnable)
        state = 0
        phase = 0
    }

    override fun isCountdownReady(): Boolean = state == 1 && phase == 0

    override fun setPhase(phase: Int) {
        this.phase = phase
        dispatchCountdown()
    }

    private fun dispatchCountdown() {
        mHandler.removeCallbacks(finishRunnable)
        if (isCountdownReady()) {
            mHandler.postDelayed(finishRunnable, 1000L)
        } else {
            notifyStarted()
        }
    }

    private fun notifyStarted() = notifyListener { it.onStart() }

    private fun notifyFinished() = notifyListener { it.onFinish() }
}
