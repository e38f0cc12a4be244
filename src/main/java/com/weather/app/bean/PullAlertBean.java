/*
 * Carries what a pushed alert needs: the card's icon list, title and two content lines, the area
 * and air quality it concerns, and details of the pull that produced it. Every field is public and
 * also has a plain getter and setter, so callers fill it piece by piece. Nothing is validated,
 * derived or kept in step between fields.
 */
package com.weather.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What a pushed weather alert shows: the card's texts and icons, its place and the pull that made it.
 */
public class PullAlertBean implements Serializable {
    /**
     * Until its setter runs, each object field stays null and each number stays 0, so a partly
     * filled bean can be passed on.
     */
    public List<Integer> iconList;
    public String title;
    public String firstContent;
    public String secondContent;
    /**
     * Set separately from secondContent, and nothing here ties the size to that text.
     */
    public int secondSize;
    public Area area;
    /**
     * Reuses the real-time air quality type, so the alert carries the same shape the live weather
     * uses.
     */
    public RealTimeBean.AirQualityBean airQualityBean;
    public long apiServerTime;
    public String trigger;
    public String scene;
    /**
     * A plain int that nothing in this class increments; callers set it.
     */
    public int count;

    public List<Integer> getIconList() {
        return iconList;
    }

    public void setIconList(List<Integer> iconList) {
        this.iconList = iconList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirstContent() {
        return firstContent;
    }

    public void setFirstContent(String firstContent) {
        this.firstContent = firstContent;
    }

    public String getSecondContent() {
        return secondContent;
    }

    public void setSecondContent(String secondContent) {
        this.secondContent = secondContent;
    }

    public int getSecondSize() {
        return secondSize;
    }

    public void setSecondSize(int secondSize) {
        this.secondSize = secondSize;
    }

    public Area getArea() {
        return area;
    }

    public void setArea(Area area) {
        this.area = area;
    }

    public RealTimeBean.AirQualityBean getAirQualityBean() {
        return airQualityBean;
    }

    public void setAirQualityBean(RealTimeBean.AirQualityBean airQualityBean) {
        this.airQualityBean = airQualityBean;
    }

    public long getApiServerTime() {
        return apiServerTime;
    }

    public void setApiServerTime(long apiServerTime) {
        this.apiServerTime = apiServerTime;
    }

    public String getTrigger() {
        return trigger;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
