/*
 * Logs show, continue and give-up-click events for a game pop-up through the inherited log, with
 * game_pop as the log tag.
 */
package app.game.pop

import app.common.EventLogger

object GamePopTracker : EventLogger() {

    const val GAME_POP = "game_pop"
    const val SHOW = "show"
    const val CONTINUE = "continue"
    const val GIVE_UP_CLICK = "give_up_click"

    fun reportShow() = log(SHOW)

    fun reportContinue() = log(CONTINUE)

    fun reportGiveUpClick() = log(GIVE_UP_CLICK)

    override fun getLogTag(): String = GAME_POP
}
