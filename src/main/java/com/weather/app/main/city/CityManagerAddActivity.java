/*
 * Runs the screen for adding a city: two city pages in a ViewPager kept in step with custom tabs,
 * plus a search box whose matches from AreaRepository appear in an overlay list. Choosing a search
 * result hands the area to a CityManager and closes the screen, and leaving with back is refused
 * while that manager has no city. init builds the pages, tabs and listeners before the search box
 * and list, so the text watcher checks searchAdapter for null because the adapter does not exist
 * yet when the watcher is attached. Each listener added here is removed again in onDestroy.
 */
package com.weather.app.main.city;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cm.logic.utils.ToastUtils;

import com.google.android.material.tabs.TabLayout;
import com.weather.app.R;
import com.weather.app.bean.Area;
import com.weather.app.view.MyToolbar;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.pull.PullFactory;
import app.pull.area.AreaRepository;
import app.weather.presenter.city.CityManager;
import app.base2.BaseActivity2;
import app.base.list.BaseListAdapter;
import app.base.list.ItemViewHolder;
import app.utils.AppUtil;
import app.utils.ElleVelUtils;

public class CityManagerAddActivity extends BaseActivity2 {
    @BindView(R.id.my_toolbar)
    public MyToolbar myToolbar;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.fl_list)
    public FrameLayout flListView;
    @BindView(R.id.ll_no_data)
    public View llNoData;

    public CitySearchAdapter searchAdapter;
    public List<Fragment> fragments;
    public PagerAdapter pagerAdapter;
    public ViewPager.OnPageChangeListener pageChangeListener;
    public TabLayout.OnTabSelectedListener tabSelectedListener;
    public CityManager presenter;

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CityManagerAddActivity.class);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK; a null context starts nothing.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_city_manager_add;
    }

    @Override
    public void init() {
        AppUtil.setTransparentStatusBar(this);
        // The presenter must exist before initPages, since initListeners calls
        // presenter.setPageIndex.
        presenter = PullFactory.getInstance().createInstance(CityManager.class);
        initPages();
        initSearch();
        initSearchList();
        ElleVelUtils.setScaledTextSize(etSearch, R.dimen.common_16dp);
        myToolbar.updateTextSize();
    }

    private void initPages() {
        // This local CityManager is used only to read the current area; it shadows the field.
        CityManager presenter = PullFactory.getInstance().createInstance(CityManager.class);
        Area area = presenter.getCurrentArea();
        // Both pages start from the current area's address, or from an empty keyword when there is
        // no current area.
        String keyword = area != null ? area.getAddress() : "";
        fragments = new ArrayList<>();
        fragments.add(HotCityFragment.newInstance(keyword));
        fragments.add(ChildCityFragment.newInstance(keyword));

        // A limit equal to the page count keeps both pages alive while the other one is shown.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });

        initTabs();
        initListeners();
    }

    private void initTabs() {
        int tabCount = pagerAdapter.getCount();
        LayoutInflater inflater = LayoutInflater.from(this);
        // The string array must hold at least one title per page, or the loop throws
        // ArrayIndexOutOfBoundsException.
        String[] tabList = getResources().getStringArray(R.array.city_tab);

        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = inflater.inflate(R.layout.item_city_tab, null);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            ImageView ivBg = view.findViewById(R.id.iv_bg);
            ImageView ivTag = view.findViewById(R.id.iv_tag);
            ElleVelUtils.setScaledTextSize(tvTitle, R.dimen.common_16dp);

            // The first tab uses bg_city_tag_1 and each later one bg_city_tag_2, matching
            // updateTabView.
            ivBg.setBackgroundResource(i == 0 ? R.drawable.bg_city_tag_1 : R.drawable.bg_city_tag_2);
            // A tab not yet added reads as selected while no tab is, so the first tab starts in the
            // selected look and the others unselected; later selections restyle through updateTabView.
            ivBg.setVisibility(tab.isSelected() ? View.GONE : View.VISIBLE);
            ivTag.setVisibility(tab.isSelected() ? View.VISIBLE : View.GONE);
            tvTitle.setText(tabList[i]);
            tab.setCustomView(view);
            tabLayout.addTab(tab);
        }
    }

    private void initListeners() {
        viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab in step with a swipe. When the change started from a tab, that tab
                // is already selected, so select() only reaches onTabReselected, which does
                // nothing, and the two listeners do not loop.
                if (tabLayout != null && tabLayout.getTabAt(position) != null) {
                    tabLayout.getTabAt(position).select();
                }
                presenter.setPageIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // default position
        presenter.setPageIndex(0);
        // Tab changes restyle the tab and move the pager; the presenter's page index then follows
        // through onPageSelected.
        tabLayout.addOnTabSelectedListener(tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabView(tab);
                if (viewPager != null) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Both the newly selected tab and the unselected one are restyled, so the two tabs
                // of a switch trade looks.
                updateTabView(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Applies the same look as initTabs, based on the tab's current state: background shown and
     * tag hidden when unselected, the reverse when selected. Tabs without a custom view are
     * skipped.
     */
    private void updateTabView(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view != null) {
            ImageView ivBg = view.findViewById(R.id.iv_bg);
            ImageView ivTag = view.findViewById(R.id.iv_tag);
            ivBg.setBackgroundResource(tab.getPosition() == 0 ? R.drawable.bg_city_tag_1 : R.drawable.bg_city_tag_2);
            ivBg.setVisibility(tab.isSelected() ? View.GONE : View.VISIBLE);
            ivTag.setVisibility(tab.isSelected() ? View.VISIBLE : View.GONE);
        }
    }

    public TextWatcher searchTextWatcher;

    private void initSearch() {
        etSearch.addTextChangedListener(searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (searchAdapter != null) {
                    // The keyword is set before the new items arrive, so the rebound rows
                    // highlight the current query.
                    searchAdapter.setKeyword(s.toString());
                }
                // Clearing the box hides the overlay but leaves the old results in the adapter.
                if (TextUtils.isEmpty(s) || s.length() == 0) {
                    flListView.setVisibility(View.GONE);
                } else {
                    flListView.setVisibility(View.VISIBLE);
                    List<Area> list = AreaRepository.getInstance().search(s.toString());
                    // A null search result leaves the previous list and the no-data view as they
                    // were; an empty list shows the no-data view.
                    if (list != null) {
                        if (searchAdapter != null) {
                            searchAdapter.setItems(list);
                            llNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initSearchList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        searchAdapter = new CitySearchAdapter();
        recyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener((position, view) -> {
            recyclerView.setEnabled(false);
            Area area = searchAdapter.getItem(position);
            // The chosen area is added through the presenter, and the screen closes at once.
            presenter.addCity(area);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // Back is refused with a toast while the presenter reports no city, so the user cannot
        // leave without one.
        List<Area> areas = presenter.getCities();
        if (areas != null && areas.size() > 0) {
            super.onBackPressed();
        } else {
            ToastUtils.show("请至少选择一个城市");
        }
    }

    @Override
    public void onDestroy() {
        // Listeners are removed before super.onDestroy; each check skips a view or listener that
        // was never set up.
        if (etSearch != null && searchTextWatcher != null) {
            etSearch.removeTextChangedListener(searchTextWatcher);
        }
        if (viewPager != null && pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        if (tabLayout != null && tabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        super.onDestroy();
    }

    public static class CitySearchAdapter extends BaseListAdapter<Area> {
        /**
         * Query to highlight; it stays null until setKeyword is first called, and the isEmpty
         * check below handles null.
         */
        public String keyword;

        @Override
        public void bindItem(ItemViewHolder itemHolder, int position) {
            ViewHolder holder = (ViewHolder) itemHolder;
            Area area = getItem(position);
            String address = area.getRealAddr();
            if (!TextUtils.isEmpty(address)) {
                if (!TextUtils.isEmpty(keyword) && keyword.length() > 0) {
                    // Only the first, case-sensitive match is colored. For the address "Riverside"
                    // and the keyword "side", index is 5 and the span covers characters 5 to 9,
                    // with the end excluded.
                    int index = address.indexOf(keyword);
                    if (index == -1) {
                        holder.tvTitle.setText(address);
                    } else {
                        SpannableString highlighted = new SpannableString(address);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0182FF"));
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted
                        // at either edge.
                        highlighted.setSpan(colorSpan, index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.tvTitle.setText(highlighted);
                    }
                } else {
                    holder.tvTitle.setText(address);
                }
            }
            holder.viewLine.setVisibility(View.VISIBLE);
            // Overrides the line above: the last row gets no divider, and every other row shows
            // one.
            holder.viewLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

            holder.itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    // Reports the adapter position captured at bind time; the activity uses it to
                    // read the item.
                    itemClickListener.onItemClick(position, view);
                }
            });
        }

        public void setKeyword(String query) {
            keyword = query;
        }

        @Override
        public ItemViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        public int getItemLayoutRes(int viewType) {
            return R.layout.item_city_search;
        }

        public static class ViewHolder extends ItemViewHolder {
            @BindView(R.id.tv_title)
            public TextView tvTitle;
            @BindView(R.id.view_line)
            public View viewLine;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
