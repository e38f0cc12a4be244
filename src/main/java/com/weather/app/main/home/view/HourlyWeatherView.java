/*
 * Horizontal list that shows up to 24 hourly forecast entries as WeatherOneDayItem rows. Both
 * constructors create the layout manager and adapter, so the adapter exists before any data
 * arrives. setData merges the sky-condition and temperature lists by timestamp into HourlyEntity
 * objects and passes the items to the FlexibleAdapter.
 */
package com.weather.app.main.home.view;

import android.content.Context;
import android.util.ArrayMap;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.app.bean.HourlyBean;
import com.weather.app.bean.HourlyEntity;
import com.weather.app.bean.SkyconBean;
import com.weather.app.main.home.viewholder.WeatherOneDayItem;

import app.weather.Skycon;

import java.util.ArrayList;
import java.util.List;

/**
 * 24小时天气预报视图 (Hourly forecast).
 */
public class HourlyWeatherView extends RecyclerView {

    /**
     * Initial list given to the adapter; setData hands a new list to updateDataSet rather than
     * filling this one.
     */
    public List<WeatherOneDayItem> items;
    public eu.davidea.flexibleadapter.FlexibleAdapter<WeatherOneDayItem> adapter;

    public HourlyWeatherView(@NonNull Context context) {
        this(context, null);
    }

    public HourlyWeatherView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupLayout();
    }

    private void setupLayout() {
        setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));
        setOverScrollMode(OVER_SCROLL_NEVER);
        items = new ArrayList<>();
        adapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(items);
        setAdapter(adapter);
    }

    /**
     * Redraws every row from the adapter's current data, e.g. after an item's contents changed in
     * place.
     */
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Bind hourly data (24 hours) to the view.
     */
    public void setData(HourlyBean hourly) {
        // A null forecast leaves the current rows on screen.
        if (hourly == null) {
            return;
        }
        List<SkyconBean> skyconList = hourly.getSkycon();
        List<WeatherOneDayItem> result = new ArrayList<>();
        // Keyed by timestamp, so a temperature reading finds the entity built from the sky reading
        // at the same time.
        ArrayMap<Long, HourlyEntity> entityMap = new ArrayMap<>();
        if (skyconList != null) {
            int size = skyconList.size();
            int hours = 24;
            // Stops at 24 or at the end of the list, whichever comes first: a list of 10 gives 10
            // rows. Null entries are skipped.
            for (int i = 0; i < hours && i < size; i++) {
                SkyconBean bean = skyconList.get(i);
                if (bean == null) continue;
                long skyconTime = bean.getDatetime();
                Skycon skycon = Skycon.fromKey(bean.getValue());
                HourlyEntity entity = entityMap.get(skyconTime);
                if (entity == null) {
                    entity = new HourlyEntity();
                    entity.setDatetime(skyconTime);
                    entityMap.put(skyconTime, entity);
                }
                entity.setSkycon(skycon);
                // One item per sky entry, in list order. The item holds the shared entity, so
                // temperatures set below still show in it.
                result.add(new WeatherOneDayItem(entity));
            }
        }

        List<HourlyBean.TemperatureBean> temperatureList = hourly.getTemperature();
        if (temperatureList != null) {
            int size = temperatureList.size();
            // Temperatures are matched to entities by timestamp, not by list position, and again
            // only the first 24 are read.
            for (int i = 0; i < 24 && size > i; i++) {
                HourlyBean.TemperatureBean bean = temperatureList.get(i);
                if (bean == null) continue;
                long temperatureTime = bean.getDatetime();
                double temperature = bean.getValue();
                HourlyEntity entity = entityMap.get(temperatureTime);
                if (entity == null) {
                    entity = new HourlyEntity();
                    entity.setDatetime(temperatureTime);
                    entityMap.put(temperatureTime, entity);
                }
                entity.setTemperature(temperature);
            }
        }
        // Called after the temperature pass, so each item's entity is complete when the adapter
        // binds it.
        adapter.updateDataSet(result);
    }
}
