/*
 * Saves the level through FontUtils before notifying listeners, so onChanged handlers can already
 * read the new value.
 */
package app.font.observer

import cm.lib.core.im.CMObserver
import com.weather.app.utils.ElleVel
import app.util3.FontUtils

class ElleVelObserver : CMObserver<ElleVelListener>(), ElleVelManager {

    override fun setElleVel(level: ElleVel) {
        FontUtils.saveElleVel(level)
        notifyListener { it.onChanged() }
    }
}
