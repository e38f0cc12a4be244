/*
 * Declares the almanac service contract: loading today's or a given date's data, reading network
 * time, checking a time against start and end bounds, and the callback types that results arrive
 * through.
 */
package app.almanac;

import cm.lib.core.in.ICMMgr;

import java.util.Date;

public interface AlmanacService extends ICMMgr {
    long ONE_DAY_MILLIS = 86400000;

    void fetchNetworkTime(app.almanac.AlmanacService.TimeCallback callback);
    void loadToday(AlmanacCallback callback);
    void loadForDate(Date date, AlmanacCallback callback);
    boolean isBeforeExpiry(long time);
    AlmanacData getAlmanac();

    boolean isAfterStart(long time);

    interface TimeCallback{
        void onTime(long time);
    }

    interface AlmanacCallback {
        void onLoaded(AlmanacData almanac);

        void onError(String error);
    }
}
