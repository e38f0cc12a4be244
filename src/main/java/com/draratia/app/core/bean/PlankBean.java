/*
 * ObjectBox entity holding plankTime as an int and data as a long. id is declared last, so in
 * PlankBean_ it is the third property rather than the first.
 */
package com.draratia.app.core.bean;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

//平板支撑表
@Entity
public class PlankBean {
    public int plankTime;
    public long data;

    @Id
    public long id;

    public long getData() {
        return data;
    }

    public long getId() {
        return id;
    }

    public int getPlankTime() {
        return plankTime;
    }

    public void setData(long data) {
        this.data = data;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPlankTime(int plankTime) {
        this.plankTime = plankTime;
    }
}
