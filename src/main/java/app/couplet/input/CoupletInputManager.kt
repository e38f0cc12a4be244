package app.couplet.input

import cm.lib.core.`in`.ICMMgr
import cm.lib.core.`in`.ICMObserver

/**
 * Listeners are registered through the observer interface and then receive the question list and
 * failure callbacks.
 */
interface CoupletInputManager : ICMMgr, ICMObserver<CoupletQuestionListener> {
    fun refresh()
}
