/*
 * ObjectBox entity for one named goal on a given date, storing the target and the count reached.
 * Through HealthEntryFields it also reports a score, scaled from a total that is kept in memory
 * only.
 */
package com.draratia.app.core.bean;

import io.objectbox.annotation.Entity;

import app.health.entry.HealthEntryFields;

import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

/**
 * 其他运动
 */
@Entity
public class HealthEntry implements HealthEntryFields {
    @Id
    public long _id;
    public String entryName;

    public int goal;   //目标数量
    public int progressValue;  //当前完成度

    @Transient
    public float totalScore = 12.5f;  //默认12.5分
    public long date;


    @Override
    public HealthEntryFields setGoal(int goal) {
        this.goal = goal;
        return this;
    }

    @Override
    public int getGoal() {
        return goal;
    }

    @Override
    public int getCount() {
        return progressValue;
    }

    @Override
    public HealthEntryFields setEntryName(String name) {
        this.entryName = name;
        return this;
    }

    @Override
    public String getEntryName() {
        return entryName;
    }

    @Override
    public float getRate() {
        return totalScore;
    }

    /**
     * 当前目标已完成值，若已达成则为满分，否则根据完成情况计算出得分
     */
    @Override
    public float getScore() {
        // Partial credit is proportional: with totalScore 12.5, progressValue 3 and goal 5, the
        // result is 12.5 * 3 / 5 = 7.5. A goal of 0 with a non-negative count counts as finished
        // and returns the full total.
        return isFinished() ? totalScore : totalScore * progressValue / goal;
    }

    @Override
    public long getDate() {
        return date;
    }

    @Override
    public HealthEntryFields setScore(float score) {
        this.totalScore = score;
        return this;
    }

    @Override
    public boolean isFinished() {
        return progressValue >= goal;
    }

    @Override
    public HealthEntryFields setDate(long date) {
        this.date = date;
        return this;
    }

    @Override
    public HealthEntryFields setCount(int value) {
        this.progressValue = value;
        return this;
    }
}
