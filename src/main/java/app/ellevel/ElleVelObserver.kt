/*
 * Implements ElleVelMgr: it first passes the level to ViewUtils and only then notifies registered
 * listeners through onChanged, so the listeners run after ViewUtils.setElleVel has returned.
 */
package app.ellevel

import app.common.ViewUtils
import cm.lib.core.im.CMObserver
import com.weather.app.utils.ElleVel

class ElleVelObserver : CMObserver<ElleVelListener>(), ElleVelMgr {
    override fun setElleVel(level: ElleVel) {
        ViewUtils.setElleVel(level)
        notifyListener { it.onChanged() }
    }
}
