package app.countdown

import cm.lib.core.im.CMObserver

class CountdownObserver : CMObserver<CountdownCallback>(), CountdownController {

    private var state = 0

    private var phase = 0

    override fun onStateChanged(state: Int) {
        this.state = state
        dispatchCountdown()
    }

    override fun reset() {
        state = 0
        phase = 0
    }

    override fun isCountdownReady(): Boolean = state == 1 && phase == 0

    override fun setPhase(phase: Int) {
        this.phase = phase
        dispatchCountdown()
    }

    private fun dispatchCountdown() {
        if (isCountdownReady()) {
            mHandler.postDelayed({ notifyFinished() }, 1000L)
        } else {
            notifyStarted()
        }
    }

    private fun notifyStarted() = notifyListener { it.onStart() }

    private fun notifyFinished() = notifyListener { it.onFinish() }
}
