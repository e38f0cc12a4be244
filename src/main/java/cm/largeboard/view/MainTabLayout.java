/*
 * Lays out a row of tabs created from the TabManager provider and keeps one selected. The
 * constructor only collects the tabs. build adds them as equal-width children, wires clicks and
 * selects the default tab. selectTab updates tab appearance and selectedIndex, and fires reselect
 * or change listeners only when changePage is true, as for clicks and build. Pager callbacks pass
 * false, so swipes update tabs silently. Listeners and bottom alignment must be set before build
 * to affect it.
 */
package cm.largeboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.tabs.TabManager;
import app.tabs.TabProvider;

import java.util.ArrayList;
import java.util.List;

public class MainTabLayout extends LinearLayout {

    public List<MainTabView> tabs = new ArrayList<>();
    public ViewPager viewPager;
    public ViewPager2 viewPager2;
    public OnTabChangeListener tabChangeListener;
    public OnTabReselectListener tabReselectListener;
    /**
     * -1 means nothing is selected yet, so the first selectTab of index 0 counts as a change, not
     * a reselect.
     */
    public int selectedIndex = -1;
    public boolean isViewBottomLayout = false;

    public MainTabLayout(Context context) {
        this(context, null);
    }

    public MainTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TabProvider tabProvider = TabManager.INSTANCE.createProvider();

        for (int i = 0; i < tabProvider.getTabCount(); i++) {
            MainTabView item = tabProvider.createTabView(context, i);
            addTab(item);
        }
    }

    /**
     * Out-of-range indexes are ignored on both sides, so an old index of -1 just selects the new
     * tab.
     */
    private void updateState(int index) {
        if (selectedIndex >= 0 && selectedIndex < tabs.size()) {
            MainTabView item = tabs.get(selectedIndex);
            item.setState(false);
        }
        if (index >= 0 && index < tabs.size()) {
            MainTabView item = tabs.get(index);
            item.setState(true);
        }
    }


    /**
     * Only adds the tab to the list; it becomes a child view when build runs.
     */
    public MainTabLayout addTab(MainTabView item) {
        tabs.add(item);
        return this;
    }

    /**
     * Set viewpager for this tab layout
     */
    public void setViewPager(ViewPager viewPager) {
        if (viewPager == null) {
            return;
        }
        this.viewPager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        // Without an adapter, the pager is stored but no page listener is registered.
        if (adapter == null) {
            return;
        }
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // false keeps tab listeners from firing when the pager itself changed page.
                selectTab(i, false);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    public void setViewPager2(ViewPager2 viewPager2) {
        if (viewPager2 == null) {
            return;
        }
        this.viewPager2 = viewPager2;
        this.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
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
                selectTab(position, false);
            }
        });
    }


    public MainTabLayout build(int defSelect) {
        for (int i = 0; i < tabs.size(); i++) {
            MainTabView item = tabs.get(i);
            // Zero width with weight 1.0 gives each tab an equal share of the row.
            LayoutParams layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            addView(item, layoutParams);

            if (isViewBottomLayout) {
                item.alignContentBottom();
            }

            item.setState(false);
            // Copy of the loop index, because the click lambda can only capture an effectively
            // final local.
            int indext = i;
            item.setOnClickListener(v -> {
                selectTab(indext, true);
            });
        }

        // With selectedIndex still -1, selecting 2 calls the change listener with (-1, 2). Passing
        // -1 instead matches selectedIndex and reaches the reselect listener with -1.
        selectTab(defSelect, true);
        return this;
    }

    /**
     * Removes from the list only; a tab already added by build stays in the layout.
     */
    public MainTabLayout removeTab(int index) {
        if (index >= 0 && index < tabs.size())
            tabs.remove(index);
        return this;
    }

    public void selectTab(int index, boolean changePage) {
        // Example: tapping tab 2 while tab 2 is selected only notifies the reselect listener. A
        // pager callback for the same index passes false, skips this branch and reapplies the
        // selected state.
        if (index == selectedIndex && changePage) {
            if (tabReselectListener != null) {
                tabReselectListener.onTabReselected(index);
            }
            return;
        }

        // The listener receives the old index, because selectedIndex is not updated until after it
        // returns.
        if (tabChangeListener != null && changePage) {
            tabChangeListener.onTabChanged(selectedIndex, index);
        }

        // updateState reads the previous selectedIndex to deselect it, so it has to run before the
        // assignment below.
        updateState(index);
        this.selectedIndex = index;
    }

    public MainTabLayout setOnTabChangeListener(OnTabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
        return this;
    }

    public MainTabLayout setOnTabReselectListener(OnTabReselectListener tabReselectListener) {
        this.tabReselectListener = tabReselectListener;
        return this;
    }

    public void refreshTextSizes() {
        for (MainTabView tab : tabs) {
            tab.refreshTextSize();
        }
    }

    /**
     * Read only in build, so it must be set before build is called.
     */
    public void setIsViewBottomLayout(boolean isViewBottomLayout) {
        this.isViewBottomLayout = isViewBottomLayout;
    }

    public interface OnTabChangeListener {
        void onTabChanged(int oldIndex, int newIndex);
    }

    public interface OnTabReselectListener {
        void onTabReselected(int newIndex);
    }
}
