package cm.logic.update;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

public interface ICheckUpdateApkMgr extends ICMMgr, ICMObserver<ICheckUpdateApkListener> {

    /**
     * Asks the upgrade server for the latest release; listeners get the answer on the main thread.
     */
    void checkUpdate(int source);

    /**
     * False while an optional update was offered less than a day ago.
     */
    boolean isCheckUpdateApp();

    void updateCheckUpdateTime();
}
