/*
 * Holds one ObjectBox row pairing a long day value with an int step count for that day. An id of 0
 * lets the store assign a key, which DailyStepCountEntityCursor.put writes back into the public id
 * field.
 */
package com.draratia.app.core.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 记录每天的步数
 *
 */

@Entity
public class DailyStepCountEntity {
    @Id
    public long id;// 唯一id

    public long dayTime;// 天
    public int stepCount;// 天的步数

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

    public int getStepCount() {
        return stepCount;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }
}
