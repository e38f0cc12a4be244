package app.ellevel

import app.common.ViewUtils
import cm.lib.core.im.CMObserver
import com.model.base.utils.FontLevel

class ElleVelObserver : CMObserver<ElleVelListener>(), ElleVelMgr {
    /**
     * Fonts are applied to the views before listeners hear of it, so each onChanged sees the new
     * level in place.
     */
    override fun setElleVel(level: FontLevel) {
        ViewUtils.applyElleVel(level)
        notifyListener { it.onChanged() }
    }
}
