/*
 * ObjectBox entity storing a level and its creation time. put assigns id when it is 0, and
 * LevelBeanEntityCursor writes the new id back through setId.
 */
package com.draratia.app.core.bean;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

//用户等级表
@Entity
public class LevelBeanEntity {
    @Id
    public long id;
    public int level;
    public long creatTime;

    public long getCreatTime() {
        return creatTime;
    }

    public long getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
