/*
 * Plain holder for a level number and its creation time, with the same fields as LevelBeanEntity
 * except the id.
 */
package com.draratia.app.core.bean;

public class LevelBean {
    public int level;
    public long creatTime;

    public long getCreatTime() {
        return creatTime;
    }

    public int getLevel() {
        return level;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
