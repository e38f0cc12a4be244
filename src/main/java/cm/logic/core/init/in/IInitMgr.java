package cm.logic.core.init.in;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

/**
 * Starts the SDKs once the policy allows it and tells listeners when every start task is done.
 */
public interface IInitMgr extends ICMMgr, ICMObserver<IInitMgrListener> {

    void init();

    boolean hasInit();

    void agreePolicy();

    void addTaskCount(String flag);

    void reduceTaskCount(String flag);
}
