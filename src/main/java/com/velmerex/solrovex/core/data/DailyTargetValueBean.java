/*
 * ObjectBox entity pairing a day string with an int target value, keyed by a long id that the
 * cursor's put assigns.
 */
package com.velmerex.solrovex.core.data;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class DailyTargetValueBean {
    @Id
    public long id;
    /**
     * May be null; the cursor then passes it with property id 0.
     */
    public String dayString;
    public int targetValue;

    public String getDayString() {
        return dayString;
    }

    public long getId() {
        return id;
    }

    public int getTargetValue() {
        return targetValue;
    }

    public void setDayString(String dayString) {
        this.dayString = dayString;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }
}
