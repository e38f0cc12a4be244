/*
 * Callbacks for a loaded question list or a failure; both default to no-ops.
 */
package app.couplet.input

import com.alvaza.couplet.bean.CoupletInputWordQuestionList

interface CoupletQuestionListener {
    fun onQuestionList(mList: CoupletInputWordQuestionList) {
    }

    fun onQuestionsFailed() {
    }
}
