package com.weather.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.weather.app.bean.DailyBean;

import java.util.List;

/**
 * Keeps the room in a day's column where the card's TemperatureLineView draws the temperatures.
 */
public class TemperatureSpaceView extends View {
    public List<DailyBean.AvgBean> data;

    public TemperatureSpaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTemperatureData(List<DailyBean.AvgBean> data) {
        this.data = data;
    }
}
