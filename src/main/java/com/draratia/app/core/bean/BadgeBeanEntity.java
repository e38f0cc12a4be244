/*
 * Stores an earned badge in ObjectBox. The store key id is separate from badgeId, and nothing here
 * keeps badgeId unique across rows. BadgeBeanEntityCursor.put reads every field through the
 * getters below and writes the assigned key back through setId.
 */
package com.draratia.app.core.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 徽章
 */

@Entity
public class BadgeBeanEntity {

    /**
     * An id of 0 marks a new object, and ObjectBox assigns the next key on put.
     */
    @Id
    public long id;// 唯一id

    public String shareTitle;// 徽章点亮title
    public String badgeTitle;// 徽章title
    public String shareContent;// 徽章说明
    public int badgeId;// 徽章id

    public long creatTime;// 徽章获得时间

    public int category;
    public int count;// 徽章完成条件


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public int getBadgeId() {
        return badgeId;
    }

    public void setBadgeId(int badgeId) {
        this.badgeId = badgeId;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getBadgeTitle() {
        return badgeTitle;
    }

    public void setBadgeTitle(String badgeTitle) {
        this.badgeTitle = badgeTitle;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }
}
