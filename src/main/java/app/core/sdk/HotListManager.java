/*
 * Contract for a hot-list source that callers start with init, read through takeItems or
 * getRandomItem, and stop with onDetach; its observers are HotListCallback listeners.
 */
package app.core.sdk;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import java.util.List;

public interface HotListManager extends ICMMgr, ICMObserver<HotListCallback> {
    void init();

    List<String> takeItems(int size);

    void onTimerTick();

    void onDetach();

    String getRandomItem();
}
