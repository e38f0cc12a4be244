/*
 * Holds one plan's display fields and its list of ActionList items, and lets the whole object move
 * between Android components as a Parcelable. writeToParcel flattens the fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order. Nothing
 * in the stream marks which value is which, so both sides must change together. The getters and
 * setters only read and assign the public fields, which callers can also set directly.
 */
package com.draratia.app.core.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//计划表
public class DetailBean implements Parcelable {
    public String wid;
    public String title;
    public String subTitle;
    public String image;
    public int difficulty;
    public String equipment;
    public String detail;
    public String time;
    public String cal;
    public String actionNum;
    public String type;
    public List<ActionList> actionList;

    /**
     * progress goes through the parcel like the other fields, but it sits between actionNum and
     * type in both the write and the read sequence, not in its declared position.
     */
    public float progress;

    /**
     * Empty constructor so callers can fill the fields through setters or direct assignment; every
     * reference field starts as null.
     */
    public DetailBean() {}

    public List<ActionList> getActionList() {
        return actionList;
    }

    public String getActionNum() {
        return actionNum;
    }

    public String getCal() {
        return cal;
    }

    public String getDetail() {
        return detail;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public String getEquipment() {
        return equipment;
    }

    public String getImage() {
        return image;
    }

    public float getProgress() {
        return progress;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getWid() {
        return wid;
    }

    public void setActionList(List<ActionList> actionList) {
        this.actionList = actionList;
    }

    public void setActionNum(String actionNum) {
        this.actionNum = actionNum;
    }

    public void setCal(String cal) {
        this.cal = cal;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: strings, then difficulty as an
     * int, then progress as a float before type. Reading type before progress, for example, would
     * pull the wrong data from the parcel.
     */
    public DetailBean(Parcel in) {
        wid = in.readString();
        title = in.readString();
        subTitle = in.readString();
        image = in.readString();
        difficulty = in.readInt();
        equipment = in.readString();
        detail = in.readString();
        time = in.readString();
        cal = in.readString();
        actionNum = in.readString();
        progress = in.readFloat();
        type = in.readString();
        // Pairs with writeTypedList: a null list written there comes back as null, and each
        // element is rebuilt through ActionList.CREATOR.
        actionList = in.createTypedArrayList(ActionList.CREATOR);
    }

    /**
     * Used by the platform to rebuild single DetailBean instances and arrays of them when
     * unparcelling.
     */
    public static final Creator<DetailBean> CREATOR = new Creator<DetailBean>() {
        @Override
        public DetailBean createFromParcel(Parcel in) {
            return new DetailBean(in);
        }

        @Override
        public DetailBean[] newArray(int size) {
            return new DetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(wid);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(image);
        dest.writeInt(difficulty);
        dest.writeString(equipment);
        dest.writeString(detail);
        dest.writeString(time);
        dest.writeString(cal);
        dest.writeString(actionNum);
        dest.writeFloat(progress);
        dest.writeString(type);
        dest.writeTypedList(actionList);
    }
}
