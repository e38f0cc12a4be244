/*
 * ObjectBox entity holding one cup setting: a float capacity, an int cup size and a flag for
 * custom cups, keyed by a long id that the store fills in on put.
 */
package com.velmerex.solrovex.core.data;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class CupEntity {
    @Id
    public long id;
    public boolean isCustom;
    public float capacity;
    public int cupSize;

    public float getCapacity() {
        return capacity;
    }

    public int getCupSize() {
        return cupSize;
    }

    public long getId() {
        return id;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCapacity(float capacity) {
        this.capacity = capacity;
    }

    public void setCupSize(int cupSize) {
        this.cupSize = cupSize;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public void setId(long id) {
        this.id = id;
    }
}
