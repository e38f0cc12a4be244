/*
 * ObjectBox entity holding one sleep record: a day key plus the sleep and wake-up times, all
 * stored as longs. The generated cursor reads them through these getters when it writes.
 */
package com.draratia.app.core.sleep;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class SleepRecordBean {

    /**
     * 0 marks an object that has not been stored yet. put assigns the id and writes it back into
     * this field.
     */
    @Id
    public long _id;
    public long dateZeroTime;
    public long sleepTime;
    public long wakeUpTime;

    public long getDateZeroTime() {
        return dateZeroTime;
    }

    public long getSleepTime() {
        return sleepTime;
    }

    public long getWakeUpTime() {
        return wakeUpTime;
    }

    public void setDateZeroTime(long dateZeroTime) {
        this.dateZeroTime = dateZeroTime;
    }

    public void setSleepTime(long sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setWakeUpTime(long wakeUpTime) {
        this.wakeUpTime = wakeUpTime;
    }

}
