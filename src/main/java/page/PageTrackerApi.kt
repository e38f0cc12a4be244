package page

import android.app.Application
import cm.lib.core.`in`.ICMMgr

/**
 * Reports each page the user opens.
 */
interface PageTrackerApi : ICMMgr {
    fun init(application: Application)
}
