/*
 * Saves and looks up a sleep record by a date timestamp.
 */
package app.sleep;

import cm.lib.core.in.ICMMgr;

import com.draratia.app.core.sleep.SleepRecordBean;

public interface SleepRepository extends ICMMgr {

    void saveSleep(long sleepTime, long wakeUpTime, long date);

    SleepRecordBean findSleepRecord(long date);
}
