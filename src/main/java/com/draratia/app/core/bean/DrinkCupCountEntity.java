package com.draratia.app.core.bean;

import io.objectbox.annotation.Entity;

import m.a.o.e_2;

/**
 * 喝水记录
 */
@Entity
public class DrinkCupCountEntity {
    @e_2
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
