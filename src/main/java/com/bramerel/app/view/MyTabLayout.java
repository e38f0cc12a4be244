/*
 * Material TabLayout that builds one custom tab per page of a ViewPager's adapter. Each tab gets a
 * state-list icon and a colour-state label, so TabLayout's own selected state switches both looks.
 * Selecting a tab first calls the optional TabSelectListener, then jumps the stored pager to that
 * page without animation. showRedPoint and hideRedPoint toggle a badge image inside a tab's custom
 * view.
 */
package com.bramerel.app.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bramerel.app.R;

import app.common2.ThemeResources;

public class MyTabLayout extends TabLayout {
    public TabSelectListener tabSelectListener;
    public ViewPager viewPager;

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds one custom tab per page of the pager's adapter and switches pages when a tab is selected.
     */
    public void bindViewPager(ViewPager viewPage) {
        if (viewPage == null) {
            return;
        }

        // Stored before the adapter check, so the pager is kept even when no tabs are built.
        viewPager = viewPage;
        final PagerAdapter adapter = viewPage.getAdapter();

        if (adapter == null) {
            return;
        }

        int count = adapter.getCount();
        Context context = getContext();

        // Row i holds the unselected and selected icons for page i, and page i also takes the i-th
        // entry of the tab_text array.
        int[][] iconRes = new int[][]{
                {R.drawable.icon_home, ThemeResources.getHomeIcon()},
                {R.drawable.icon_zixun, ThemeResources.getZixunIcon()},
                {R.drawable.icon_shipin, ThemeResources.getVideoIcon()}
        };

        int[] colors = new int[]{ContextCompat.getColor(context, R.color.tab_text_color), ThemeResources.getThemeColor()};

        // A negative attribute means "state absent", so colors[0] applies to unselected tabs and
        // colors[1] to the selected one.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_selected},
                new int[]{android.R.attr.state_selected}}, colors);

        String[] tabTextArr = context.getResources().getStringArray(R.array.tab_text);

        LayoutInflater inflater = LayoutInflater.from(context);

        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = newTab();
            // Inflated with no parent, so the item layout's root layout params are not applied
            // here.
            View view = inflater.inflate(R.layout.item_tab, null);
            TextView tv_tab_item_name = view.findViewById(R.id.tv_tab_text);
            ImageView iv_tab_item_icon = view.findViewById(R.id.iv_tab_icon);

            StateListDrawable stateListDrawable = new StateListDrawable();// normal and selected icon
            stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, ContextCompat.getDrawable(context, iconRes[i][0]));
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(context, iconRes[i][1]));

            iv_tab_item_icon.setImageDrawable(stateListDrawable);
            tv_tab_item_name.setTextColor(colorStateList);
            tv_tab_item_name.setText(tabTextArr[i]);

            tab.setCustomView(view);
            // TabLayout selects the first tab added while it is empty, before the listener below
            // exists, so no onTabSelected call comes from binding.
            addTab(tab);
        }

        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tabSelectListener != null) {
                    tabSelectListener.onTabSelected2(tab);
                }

                int position = tab.getPosition();
                // false switches pages instantly instead of with a smooth scroll.
                viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    /**
     * Hides the red dot of the tab at the given index.
     */
    public void hideRedPoint(int index) {
        // Only the upper bound is checked here; a negative index makes getTabAt return null, so
        // the method returns without change.
        if (getTabCount() > index) {
            Tab localTab = getTabAt(index);
            if (localTab == null) {
                return;
            }

            View view = localTab.getCustomView();
            if (view == null) {
                return;
            } else {
                // The custom view comes from item_tab in bindViewPager, which holds the
                // iv_red_point view.
                view.findViewById(R.id.iv_red_point).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the red dot of the tab at the given index.
     */
    public void showRedPoint(int index) {
        if (getTabCount() > index) {
            Tab localTab = getTabAt(index);
            if (localTab == null) {
                return;
            }

            View view = localTab.getCustomView();
            if (view == null) {
                return;
            } else {
                view.findViewById(R.id.iv_red_point).setVisibility(View.VISIBLE);
            }
        }
    }

    public interface TabSelectListener{
        void onTabSelected2(TabLayout.Tab tab);
    }

    public void setTabSelectListener(TabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }
}
