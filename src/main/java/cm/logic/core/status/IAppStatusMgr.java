/*
 * A manager contract whose only method, init, takes the Application.
 */
package cm.logic.core.status;

import android.app.Application;

import cm.lib.core.in.ICMMgr;

public interface IAppStatusMgr extends ICMMgr {

    void init(Application application);
}
