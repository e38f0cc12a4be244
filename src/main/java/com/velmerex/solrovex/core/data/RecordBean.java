/*
 * ObjectBox entity for one record: a time, a reference value scaled by a rate, a goal value and a
 * cup size. getAdjustedValue combines the two floats, getFormattedTime formats the time through
 * DateUtils2, and equality compares only the time.
 */
package com.velmerex.solrovex.core.data;

import androidx.annotation.Nullable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import app.utils.DateUtils2;

@Entity
public class RecordBean {
    @Id
    public long id;
    public long time;
    /**
     * Defaults to 1, so a record whose rate was never set reports its reference value unchanged.
     */
    public float rate = 1f;
    public float referenceValue;
    public int goalValue;
    public int cupSize;

    /**
     * For example, referenceValue 250 with rate 0.8 gives 200; with the default rate of 1 it gives
     * 250.
     */
    public float getAdjustedValue() {
        return referenceValue * rate;
    }

    public int getCupSize() {
        return cupSize;
    }

    public int getGoalValue() {
        return goalValue;
    }

    public String getFormattedTime() {
        return DateUtils2.formatTime(time);
    }

    public long getId() {
        return id;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Two records with the same time are equal even if their id or values differ; null and
        // other types are never equal.
        if (obj instanceof RecordBean) {
            return ((RecordBean) obj).getTime() == getTime();
        }
        return false;
    }

    public float getRate() {
        return rate;
    }

    public float getReferenceValue() {
        return referenceValue;
    }

    public long getTime() {
        return time;
    }

    public void setCupSize(int cupSize) {
        this.cupSize = cupSize;
    }

    public void setGoalValue(int goalValue) {
        this.goalValue = goalValue;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setReferenceValue(float referenceValue) {
        this.referenceValue = referenceValue;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
