/*
 * Declares what a city-management view offers: replacing and reading its city lists, adding,
 * updating or removing one city, marking the current city by code, and reporting navigation and
 * item clicks through Listener.
 */
package com.weather.app.view;

import android.view.View;

import com.weather.app.bean.Area;

import androidx.annotation.NonNull;

import java.util.List;

public interface ICityMgrView {
    void updateCityList(List<Area> list);

    List<Area> getCityList();

    List<Area> getAllCityList();

    void updateCity(@NonNull Area area);

    void updateLocationCity(@NonNull Area area);

    void updateDefaultArea(Area area);

    void removeCity(@NonNull Area area);

    void addCity(@NonNull Area area);

    void setCurrentCityCode(long code);

    void setListener(@NonNull Listener listener);

    /**
     * Callbacks sent from the view; onCityItemClick passes an index together with the clicked
     * view.
     */
    interface Listener {
        void onCloseDrawer();

        void onCityItemClick(int activityIndex, View view);

        void onGoCityAddPage();

        void onGoNextPage();
    }
}
