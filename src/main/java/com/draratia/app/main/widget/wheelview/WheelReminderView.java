/*
 * Reminder picker with three wheels for hour, minute and title. setupWheels fills the hour and
 * minute lists with zero-padded labels, sets the initial positions, and installs listeners that
 * keep selectedHour, selectedMinute and selectedTitle current as the wheels move. The getters read
 * those fields, so they reflect real choices only after setupWheels has run.
 */
package com.draratia.app.main.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draratia.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.utils.NumberParser;

public class WheelReminderView extends FrameLayout {

    @BindView(R.id.wheel_view_hour)
    public WheelView mWheelHour;
    @BindView(R.id.wheel_view_minute)
    public WheelView mWheelMinute;
    @BindView(R.id.wheel_view_title)
    public WheelView mWheelTitle;

    public List<String> hourItems;
    public List<String> minuteItems;

    public int selectedHour;
    public int selectedMinute;
    public String selectedTitle;

    public WheelReminderView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public WheelReminderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        inflate(context, R.layout.view_wheel_reminder, this);
        ButterKnife.bind(this);
        hourItems = new ArrayList<>();
        minuteItems = new ArrayList<>();
    }

    public void setupWheels(int hour, int minute, List<String> titles, int titleSeleted){
        // Zero-pads every label, e.g. 7 becomes "07". A label's list index equals its value, so
        // hour and minute can be used directly as wheel positions.
        DecimalFormat df = new DecimalFormat("00");
        for (int i=0; i<24; i++){
            hourItems.add( df.format(i) );
        }
        for (int i=0; i<60; i++){
            minuteItems.add( df.format(i) );
        }

        // Negative inputs fall back to position 0; values above 23 or 59 are passed through
        // unchanged.
        if (hour < 0) hour = 0;
        mWheelHour.setItems(hourItems, hour);
        selectedHour = hour;
        if (minute < 0) minute = 0;
        mWheelMinute.setItems(minuteItems, minute);
        selectedMinute = minute;
        if (titleSeleted < 0) titleSeleted = 0;
        mWheelTitle.setItems(titles, titleSeleted);
        // titles must be non-empty and titleSeleted must be below its size, or get throws
        // IndexOutOfBoundsException.
        selectedTitle = titles.get(titleSeleted);

        mWheelHour.setOnItemSelectedListener((position, item)-> {
                    // Turns the padded label back into a number, e.g. "07" becomes 7.
                    selectedHour = NumberParser.parseInt(item);
                }
        );
        mWheelMinute.setOnItemSelectedListener((position, item)->{
            selectedMinute = NumberParser.parseInt(item);
        });
        mWheelTitle.setOnItemSelectedListener((position, item)->{
            selectedTitle = item;
        });
    }

    public String getSelectTime(){
        DecimalFormat df = new DecimalFormat("00");
        // Formats as two-digit hour and minute, e.g. 7 and 5 give "07:05".
        return df.format(selectedHour) + ":" + df.format(selectedMinute);
    }

    public String getSelectTitle(){
        return selectedTitle;
    }

    public int getSelectedTitlePosition(){
        // Reads the position from the wheel itself rather than from a cached field, unlike the
        // other getters.
        return mWheelTitle.getSelectedPosition();
    }
}
