/*
 * Database entity whose row holds a Long key plus every field of the embedded HotPicBean as its
 * own column.
 */
package com.bramerel.app.bean;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class LocalPicBean {

    @PrimaryKey
    public Long localPicId;

    @Embedded
    public HotPicBean picBean;

    public LocalPicBean(Long localPicId, HotPicBean picBean) {
        this.localPicId = localPicId;
        this.picBean = picBean;
    }
}
