/*
 * Horizontal tab bar that lays out MainTabView items side by side and keeps one of them drawn as
 * selected. Tabs are first queued in the list with addTab or removeTab, then build attaches them
 * as equal-width children, wires their clicks and selects the starting tab. Every selection passes
 * through selectTab. Clicks pass fromUser true, so the change and reselect listeners fire.
 * ViewPager and ViewPager2 page callbacks pass false, so they only repaint the tab states.
 */
package com.bramerel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab bar built from MainTabView items.
 */
public class MainTabLayout extends LinearLayout {

    /**
     * Index of the tab drawn as selected; -1 until build or selectTab sets one.
     */
    public int selectedIndex = -1;
    public List<MainTabView> tabs = new ArrayList<>();
    public OnTabChangeListener changeListener;
    public OnTabReselectListener reselectListener;

    public MainTabLayout(Context context) {
        super(context);
    }

    public MainTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Bounds checks let -1 or an index past the end skip that side, so a stale or empty selection
     * only clears the old tab.
     */
    private void updateTabStates(int position){
        if(selectedIndex >= 0 && selectedIndex < tabs.size()){
            tabs.get(selectedIndex).setState(false);
        }

        if(position >= 0 && position < tabs.size()){
            tabs.get(position).setState(true);
        }
    }

    // Follows page changes of a ViewPager
    public void setupWithViewPager(ViewPager viewPager){
        if(viewPager==null){
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        if(adapter==null){
            return;
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // fromUser is false, so a page swipe updates the look without calling
                // changeListener, and never counts as a reselect.
                selectTab(position,false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // Follows page changes of a ViewPager2
    public void setupWithViewPager2(ViewPager2 viewPager2){
        if(viewPager2==null){
            return;
        }

        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectTab(position,false);
            }
        });
    }


    /**
     * Only appends to the list; the view is attached later by build, so tabs must be added before
     * build is called.
     */
    public MainTabLayout addTab(MainTabView tabView){
        tabs.add(tabView);
        return this;
    }

    /**
     * Edits only the list, not the child views, so it only takes effect if it runs before build.
     */
    public MainTabLayout removeTab(int position){
        if(position>=0&&position<tabs.size()){
            tabs.remove(position);
        }

        return this;
    }

    public MainTabLayout build(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            MainTabView tabView = tabs.get(i);
            // Width 0 with weight 1 gives each tab an equal share of the bar's width.
            addView(tabView, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            tabView.setState(false);
            // Copy of i captured by the click lambda, since the loop variable itself cannot be
            // captured.
            final int position = i;

            tabView.setOnClickListener(v -> selectTab(position, true));
        }

        // On the first build selectedIndex is still -1, so changeListener receives (-1, index) if
        // it was set beforehand.
        selectTab(index, true);
        return this;
    }


    public void selectTab(int index, boolean fromUser) {
        // Example: with tab 1 selected, tapping tab 1 calls onTabReselected(1) and leaves states
        // untouched. Tapping tab 2 calls onTabChanged(1, 2), then repaints and stores 2.
        if (index == selectedIndex && fromUser) {
            if (null != reselectListener) {
                reselectListener.onTabReselected(index);
            }

            return;
        }

        if (null != changeListener && fromUser) {
            changeListener.onTabChanged(selectedIndex, index);
        }

        updateTabStates(index);
        selectedIndex = index;
    }


    public MainTabLayout setOnTabChangeListener(OnTabChangeListener listener) {
        this.changeListener = listener;
        return this;
    }

    public MainTabLayout setOnTabReselectListener(OnTabReselectListener listener) {
        this.reselectListener = listener;
        return this;
    }

    public interface OnTabChangeListener {
        void onTabChanged(int currentPosition, int targetPosition);
    }

    public interface OnTabReselectListener {
        void onTabReselected(int position);
    }

}
