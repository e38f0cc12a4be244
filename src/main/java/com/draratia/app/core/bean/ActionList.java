/*
 * Holds one workout action, mostly as text fields, and turns the numeric ones into numbers on
 * demand. getCalories parses actionCal, getCountNumber parses count, and getProgressPercent
 * combines the two when isUnitSecond matches unit against SECOND_UNIT. The class is Parcelable, so
 * Android can flatten it in writeToParcel and rebuild it through CREATOR and the Parcel
 * constructor. Those two must handle the same twelve values in the same order, or every field
 * after the first mismatch comes back wrong. Fields are public and can be set directly or through
 * the setters, with no checks on either path.
 */
package com.draratia.app.core.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.utils.NumberParser;

public class ActionList implements Parcelable {

    /**
     * isUnitSecond compares unit with this exactly and case-sensitively, so "Second" or "seconds"
     * does not match.
     */
    public static final String SECOND_UNIT = "second";

    /**
     * count is kept as received text; getCountNumber is the place it becomes a number, with
     * defaults for empty or bad text.
     */
    public String actionId,
            actionImage,
            actionName,
            unit,
            count,
            actionNameAudio,
            actionTipAudio,
            actionVideo,
            actionInfo;

    public long actionDuration;
    public String actionCal;
    public boolean haPlayTips;// 已经播放过提示音

    public ActionList() {
    }

    public void setCount(String count) {
        this.count = count;
    }

    public boolean isHaPlayTips() {
        return haPlayTips;
    }

    public void setHaPlayTips(boolean haPlayTips) {
        this.haPlayTips = haPlayTips;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getActionCal() {
        return actionCal;
    }

    public long getActionDuration() {
        return actionDuration;
    }

    public String getActionId() {
        return actionId;
    }

    public String getActionImage() {
        return actionImage;
    }

    public String getActionInfo() {
        return actionInfo;
    }

    public String getActionName() {
        return actionName;
    }

    public String getActionNameAudio() {
        return actionNameAudio;
    }

    public String getActionTipAudio() {
        return actionTipAudio;
    }

    public String getActionVideo() {
        return actionVideo;
    }

    /**
     * Non-zero only for second-based actions: calories times 100 divided by count times 1000. For
     * example, actionCal "30" and count "60" give 3000 / 60000 = 0.05. A count that parses to 0
     * makes the divisor 0, so the float result is Infinity, or NaN when calories are also 0.
     */
    public float getProgressPercent() {
        float percent = 0f;
        if (isUnitSecond()) {
            // The 100f makes this a float division; integer division would truncate most results
            // to 0.
            percent = getCalories() * 100f / (getCountNumber() * 1000);
        }
        return percent;
    }

    /**
     * Returns 0 when actionCal is null or empty, and also when parsing fails, because any
     * exception from NumberParser.parseInt is caught and only printed.
     */
    public int getCalories() {
        int calories = 0;
        if (!TextUtils.isEmpty(actionCal)) {
            try {
                calories = NumberParser.parseInt(actionCal);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return calories;
    }

    public String getCount() {
        return count;
    }

    /**
     * An empty or null count means 1, but a count that fails to parse yields 0. Only
     * NumberFormatException is caught here, so any other exception from NumberParser.parseInt
     * reaches the caller.
     */
    public int getCountNumber() {
        int number = 0;
        if (TextUtils.isEmpty(count)) {
            number = 1;
        } else {
            try {
                number = NumberParser.parseInt(count);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return number;
    }

    public String getUnit() {
        return unit;
    }

    public String getVideoAssetPath(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("file:///android_asset/encryption/")
                .append(actionVideo)
                .append(".mp4");
        return stringBuilder.toString();
    }

    /**
     * TextUtils.equals is null-safe, so a null unit gives false rather than an exception.
     */
    public boolean isUnitSecond() {
        return TextUtils.equals(unit, SECOND_UNIT);
    }

    public void setActionCal(String actionCal) {
        this.actionCal = actionCal;
    }

    public void setActionDuration(long actionDuration) {
        this.actionDuration = actionDuration;
    }

    public void setActionId(String actionNum) {
        this.actionId = actionNum;
    }

    public void setActionImage(String actionImage) {
        this.actionImage = actionImage;
    }

    public void setActionInfo(String actionInfo) {
        this.actionInfo = actionInfo;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setActionNameAudio(
            String actionNameAudio) {
        this.actionNameAudio = actionNameAudio;
    }

    public void setActionTipAudio(String actionTip
    ) {
        this.actionTipAudio = actionTip;
    }

    public void setActionVideo(String actionVideo
    ) {
        this.actionVideo = actionVideo;
    }

    /**
     * Reads the twelve values in exactly the order writeToParcel writes them; haPlayTips comes
     * back from a byte, where any non-zero value means true.
     */
    public ActionList(Parcel in) {
        actionId = in.readString();
        actionImage = in.readString();
        actionName = in.readString();
        unit = in.readString();
        count = in.readString();
        actionNameAudio = in.readString();
        actionTipAudio = in.readString();
        actionVideo = in.readString();
        actionInfo = in.readString();
        actionDuration = in.readLong();
        actionCal = in.readString();
        haPlayTips = in.readByte() != 0;
    }

    /**
     * 0 says the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actionId);
        dest.writeString(actionImage);
        dest.writeString(actionName);
        dest.writeString(unit);
        dest.writeString(count);
        dest.writeString(actionNameAudio);
        dest.writeString(actionTipAudio);
        dest.writeString(actionVideo);
        dest.writeString(actionInfo);
        dest.writeLong(actionDuration);
        dest.writeString(actionCal);
        // The flag is stored as one byte, 1 or 0, which the readByte in the Parcel constructor
        // turns back into a boolean.
        dest.writeByte((byte) (haPlayTips ? 1 : 0));
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild ActionList objects from a
     * Parcel, including arrays through newArray.
     */
    public static final Creator<ActionList> CREATOR = new Creator<ActionList>() {
        @Override
        public ActionList createFromParcel(Parcel in) {
            return new ActionList(in);
        }

        @Override
        public ActionList[] newArray(int size) {
            return new ActionList[size];
        }
    };
}
