/*
 * A session manager started with the Application whose activities it follows.
 */
package cm.lib.core.in;

import android.app.Application;

public interface ICMSession extends ICMMgr {

    void init(Application application);
}
