/*
 * Carries one badge (id, level, titles, description, category, completion threshold and a done
 * flag) and can be flattened into an Android Parcel. Identity is the id alone: equals and hashCode
 * ignore every other field, so a hash set keeps one entry per id. Changing level or isComplete on
 * a stored object is harmless, but changing its id makes it unreachable by lookup. The Parcel
 * constructor and writeToParcel share one field order, and any new field must be added to both.
 */
package com.draratia.app.core.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class BadgeBean implements Parcelable {

    public static final int BADGE_TYPE_0 = 0;
    public static final int BADGE_TYPE_1 = 1;
    public static final int BADGE_TYPE_2 = 2;
    public static final int BADGE_TYPE_3 = 3;

    public int id;// 徽章id
    public int level;// 徽章等级
    public String shareTitle;// 徽章点亮title
    public String badgeTitle;// 徽章title
    public String shareContent;// 徽章说明
    public int category;
    public int count;// 徽章完成条件
    /**
     * Stays false from the no-argument constructor; the Parcel constructor sets it true only for a
     * non-zero int.
     */
    public boolean isComplete =false;// 是否完成

    public BadgeBean(){

    }

    public String getBadgeTitle() {
        return badgeTitle;
    }

    public int getCategory() {
        return category;
    }

    public int getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Two badges with the same id are equal whatever their other fields. hashCode is based
     * on id alone, so equal badges hash the same in hash-based collections.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof BadgeBean) {
            BadgeBean badge2 = (BadgeBean) (obj);
            return badge2.getId() == this.getId();
        }
        // Reached for any argument that is not a BadgeBean, including null; Object.equals then
        // compares references, which cannot match, so the result is false.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return id;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setBadgeTitle(String badgeTitle) {
        this.badgeTitle = badgeTitle;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setIsComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    /**
     * Read order must mirror writeToParcel.
     */
    public BadgeBean(Parcel in) {
        id = in.readInt();
        level = in.readInt();
        shareTitle = in.readString();
        badgeTitle = in.readString();
        shareContent = in.readString();
        category = in.readInt();
        count = in.readInt();
        isComplete = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(level);
        dest.writeString(shareTitle);
        dest.writeString(badgeTitle);
        dest.writeString(shareContent);
        dest.writeInt(category);
        dest.writeInt(count);
        // The flag travels as an int, 1 or 0, and is read back as true for any non-zero value.
        dest.writeInt(isComplete ? 1 : 0);
    }

    /**
     * Android finds this static field by name when unparcelling a BadgeBean or an array of them.
     */
    public static final Creator<BadgeBean> CREATOR = new Creator<BadgeBean>() {
        @Override
        public BadgeBean createFromParcel(Parcel in) {
            return new BadgeBean(in);
        }

        @Override
        public BadgeBean[] newArray(int size) {
            return new BadgeBean[size];
        }
    };
}
