/*
 * Contract for a pull executor: execute runs one pull; destroy releases it.
 */
package app.pull.task;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

public interface PullExecutor extends ICMMgr, ICMObserver<PullData> {

    void execute(String type, String scene, int count);
    void destroy();
}
