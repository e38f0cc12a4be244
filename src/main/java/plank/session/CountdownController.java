/*
 * Contract for the plank countdown screen: attach a view, time the hold, save, then release.
 */
package plank.session;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

public interface CountdownController extends ICMMgr, ICMObserver<CountdownEvent> {
    long getElapsedMillis();

    void attachView(CountdownView view);

    void release();

    void saveSession();
}
