/*
 * A clickable life-index tile that shows a title, a description and an icon, and opens
 * LifeIndexDialog with details on click. The click handler reads state set beforehand, so all of
 * it must be set before a click. setData supplies the title and value, setAreaCallback the
 * address, setDailyBean the day's weather, and setIndex picks the tip array. The dialog gets a
 * summary line built from the address, sky text and min~max temperature, plus a tip chosen by the
 * value's numeric index.
 */
package com.weather.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weather.app.R;
import com.weather.app.bean.DailyBean;
import com.weather.app.main.home.LifeIndexDialog;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.pull.PullFactory;
import app.weather.Skycon;
import app.analytics4.MainPageStats;
import app.weather.home.AreaProvider;
import app.utils.AirQualityText;
import app.utils.ElleVelUtils;

public class LifeIndexSubItem extends LinearLayout {
    public TextView tvLifeIndex;
    public TextView tvLifeIndexDesc;
    public ImageView imageLifeIndex;
    public int lifeIndexIcon;
    public int lifeIndexTitle;
    public DailyBean.LifeIndexBean.LifeValueBean mLifeValueBean;
    public AreaProvider mAreaCallback;
    public DailyBean mDailyBean;
    /**
     * Chooses the tip array: 0 ultraviolet, 1 dressing, 2 car washing, 3 cold risk. Any other
     * value fails at the array lookup on click.
     */
    public int index;

    public LifeIndexSubItem(Context context) {
        super(context);
        init(context);
    }

    public LifeIndexSubItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LifeIndexSubItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public LifeIndexSubItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_life_index_sub_layout, this);
        imageLifeIndex = view.findViewById(R.id.image_life_index);
        tvLifeIndex = view.findViewById(R.id.tv_life_index);
        tvLifeIndexDesc = view.findViewById(R.id.tv_life_index_desc);
        setOnClickListener(v -> {
            // The context must be an AppCompatActivity for the dialog.
            LifeIndexDialog dialog = new LifeIndexDialog((AppCompatActivity) getContext());
            int titleRes = getLifeIndexTitle();
            dialog.setLifeIndexTitle(titleRes);
            MainPageStats.logLifeIndexClick(PullFactory.getApplication().getString(titleRes));
            dialog.setLifeIndexDesc(getLifeValueBean().getDesc());
            String address = mAreaCallback.getArea().getAddress();
            // Only the first entry of the skycon and temperature lists is read, so both lists must
            // be non-empty.
            String info = Skycon.fromKey(mDailyBean.getSkycon().get(0).getValue()).getDisplayText(true);
            DailyBean.AvgBean temperatureData = mDailyBean.getTemperature().get(0);
            float min = temperatureData.getMin();
            float max = temperatureData.getMax();
            dialog.setWeatherText(address + " " + info + " " + AirQualityText.formatTemperature(min) + "~" + AirQualityText.formatTemperature(max));
            int[] ids = new int[]{R.array.ultraviolet_tips, R.array.dressing_tips, R.array.carwashing_tips, R.array.cold_risk_tips};
            String[] tips = getContext().getResources().getStringArray(ids[index]);
            // The index string is parsed as a float and truncated, so "2.0" and "2.9" both pick
            // tips[2]. A non-numeric string throws NumberFormatException.
            int tipIndex = (int) Float.parseFloat(getLifeValueBean().getIndex());
            // An index outside the array leaves the dialog without a tip instead of failing.
            if (tipIndex >= 0 && tipIndex < tips.length) {
                dialog.setLifeIndexTips(tips[tipIndex]);
            }
            dialog.show();
        });
        updateTextSize();
    }

    public int getLifeIndexIcon() {
        return lifeIndexIcon;
    }

    public int getLifeIndexTitle() {
        return lifeIndexTitle;
    }

    public DailyBean.LifeIndexBean.LifeValueBean getLifeValueBean() {
        return mLifeValueBean;
    }

    public void setAreaCallback(AreaProvider areaCallback) {
        this.mAreaCallback = areaCallback;
    }

    public void setDailyBean(DailyBean dailyBean) {
        this.mDailyBean = dailyBean;
    }

    /**
     * lifeIndexTitle is a string resource id. It is shown here and reused on click for the dialog
     * title and the logged click.
     */
    public void setData(int lifeIndexTitle, DailyBean.LifeIndexBean.LifeValueBean lifeValueBean, int lifeIndexIcon) {
        this.lifeIndexTitle = lifeIndexTitle;
        tvLifeIndex.setText(lifeIndexTitle);
        this.mLifeValueBean = lifeValueBean;
        tvLifeIndexDesc.setText(lifeValueBean.getDesc());
        this.lifeIndexIcon = lifeIndexIcon;
        imageLifeIndex.setImageResource(lifeIndexIcon);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Public so the sizes can be reapplied later; init calls it once.
     */
    public void updateTextSize() {
        ElleVelUtils.setScaledTextSize(tvLifeIndex, R.dimen.wth_text_size_life_sub_index);
        ElleVelUtils.setScaledTextSize(tvLifeIndexDesc, R.dimen.wth_text_size_index_sub_desc);
    }
}
