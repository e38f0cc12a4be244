/*
 * Stores one ObjectBox row pairing a long day value with a long activity time for that day. The
 * store assigns id on put when it is 0, and DailyActiveTimeEntityCursor writes it back into the
 * public field.
 */
package com.draratia.app.core.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 记录每天的运动时间
 */

@Entity
public class DailyActiveTimeEntity {
    @Id
    public long id;// 唯一id

    public long dayTime;// 天
    public long activeTime;// 天的运动时间

    public long getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    public long getDayTime() {
        return dayTime;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
