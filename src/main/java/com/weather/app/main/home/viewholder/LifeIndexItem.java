/*
 * Builds four LifeIndexSubItem views and one LifeIndexAdItem at construction. attach adds all five
 * to the parent with equal weights. setData then hands each sub item the daily answer and the
 * first entry of its own index list. The ad item gets its key, position and lifecycle once, in the
 * constructor.
 */
package com.weather.app.main.home.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.weather.app.R;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.RealTimeBean;
import com.weather.app.view.LifeIndexAdItem;
import com.weather.app.view.LifeIndexSubItem;

import java.util.List;

import app.weather.home.AreaProvider;

/**
 * The home page's life index row: today's ultraviolet, dressing, car washing and cold risk (the
 * order LifeIndexSubItem's tips follow), then an ad slot.
 */
public class LifeIndexItem {
    /**
     * TITLES and ICONS are parallel arrays, and both follow the same order as the values array in
     * setData. Index i is also passed to each sub item through setIndex.
     */
    public static final int[] TITLES = {R.string.ultraviolet, R.string.dressing, R.string.car_washing, R.string.cold_risk};
    public static final int[] ICONS = {R.drawable.ic_life_ultraviolet, R.drawable.ic_life_dressing, R.drawable.ic_life_car_washing, R.drawable.ic_life_cold_risk};
    /**
     * The length comes from TITLES, so adding an index means extending ICONS and the values array
     * in step.
     */
    public final LifeIndexSubItem[] subItems = new LifeIndexSubItem[TITLES.length];
    public final LifeIndexAdItem adItem;

    public LifeIndexItem(Context context, LifecycleOwner owner, AreaProvider areaProvider, int position) {
        for (int i = 0; i < subItems.length; i++) {
            subItems[i] = new LifeIndexSubItem(context);
            subItems[i].setIndex(i);
            subItems[i].setAreaCallback(areaProvider);
        }
        adItem = new LifeIndexAdItem(context);
        adItem.setAdKey("view_main_icon3");
        // The ad's index is the position given to the constructor, not a sub item index.
        adItem.setIndex(position);
        // Lets the ad item follow the owner's lifecycle from the start.
        adItem.observeLifecycle(owner);
    }

    public void attach(ViewGroup parent) {
        for (LifeIndexSubItem item : subItems) {
            // Width 0 with weight 1 for every cell, the ad included, gives five equal columns.
            parent.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        parent.addView(adItem, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Each item shows today's entry of its index; an index the answer lacks keeps its old text.
     */
    public void setData(DailyBean daily, RealTimeBean realTime) {
        DailyBean.LifeIndexBean life = daily == null ? null : daily.getLife_index();
        // With no daily answer or no life index, this returns before touching any item, so
        // setDailyBean is skipped too.
        if (life == null) return;
        // Declared with a wildcard because Java cannot create an array of List<LifeValueBean>.
        // Each element is cast back when read below.
        List<?>[] values = {life.getUltraviolet(), life.getDressing(), life.getCarWashing(), life.getColdRisk()};
        for (int i = 0; i < subItems.length; i++) {
            // Every item gets the daily answer, even one whose own list is null or empty and keeps
            // its old text.
            subItems[i].setDailyBean(daily);
            if (values[i] != null && !values[i].isEmpty()) {
                subItems[i].setData(TITLES[i], (DailyBean.LifeIndexBean.LifeValueBean) values[i].get(0), ICONS[i]);
            }
        }
    }
}
