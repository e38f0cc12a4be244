/*
 * ObjectBox entity storing a cup count together with a day timestamp in each record; the store
 * assigns id when an object with id 0 is put.
 */
package com.draratia.app.core.bean;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

/**
 * 喝水记录
 */
@Entity
public class DrinkCupCountEntity {
    @Id
    public long id;
    public long dayTime;
    public int drinkCupCount;

    public long getDayTime() {
        return dayTime;
    }

    public int getDrinkCupCount() {
        return drinkCupCount;
    }

    public long getId() {
        return id;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }

    public void setDrinkCupCount(int drinkCupCount) {
        this.drinkCupCount = drinkCupCount;
    }

    public void setId(long id) {
        this.id = id;
    }
}
