/*
 * Declares the location service: starting and stopping locating, the locating flag and tag, the
 * saved city, teardown, and listener registration through ICMObserver.
 */
package app.location;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

public interface LocationService extends ICMMgr, ICMObserver<LocationListener> {
    void restartLocating();

    boolean isLocating();

    String getCurrentCity();

    void stopLocating();

    void setLocating(boolean locating);

    void destroy();

    Object getTag();

    void setTag(Object tag);

    boolean needsLocation();
}
