/*
 * Hour and minute picker built like the reminder view but without a title wheel. setupWheels fills
 * the wheels with unpadded labels and sets the start positions. Its listeners keep selectedHour
 * and selectedMinute current, and getSelectTime formats them as zero-padded text.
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

public class WheelTimeView extends FrameLayout {

    @BindView(R.id.wheel_view_hour)
    public WheelView mWheelHour;
    @BindView(R.id.wheel_view_minute)
    public WheelView mWheelMinute;

    public List<String> hourItems;
    public List<String> minuteItems;

    public int selectedHour;
    public int selectedMinute;

    public WheelTimeView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public WheelTimeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        inflate(context, R.layout.view_wheel_time, this);
        ButterKnife.bind(this);
        hourItems = new ArrayList<>();
        minuteItems = new ArrayList<>();
    }

    public void setupWheels(int hour, int minute){
        for (int i=0; i<24; i++){
            // Labels are unpadded, e.g. "7", unlike the reminder wheels. Index still equals value,
            // so hour and minute map straight to positions.
            hourItems.add( String.valueOf(i));
        }
        for (int i=0; i<60; i++){
            minuteItems.add( String.valueOf(i));
        }

        // Negative inputs fall back to position 0; larger out-of-range values are not clamped
        // here.
        if (hour < 0) hour = 0;
        mWheelHour.setItems(hourItems, hour);
        selectedHour = hour;
        if (minute < 0) minute = 0;
        mWheelMinute.setItems(minuteItems, minute);
        selectedMinute = minute;


        mWheelHour.setOnItemSelectedListener((position, item)-> {
                    // Stores the numeric value of the chosen label, e.g. "9" gives 9.
                    selectedHour = NumberParser.parseInt(item);
                }
        );
        mWheelMinute.setOnItemSelectedListener((position, item)->{
            selectedMinute = NumberParser.parseInt(item);
        });
    }

    public String getSelectTime(){
        // Pads on output even though the wheel labels are unpadded, e.g. 9 and 5 give "09:05".
        DecimalFormat df = new DecimalFormat("00");
        return df.format(selectedHour) + ":" + df.format(selectedMinute);
    }
}
