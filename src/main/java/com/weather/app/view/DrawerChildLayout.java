/*
 * Inflates the city manager panel into a vertical layout, binds its views with ButterKnife and
 * shows the cities in a RecyclerView through CityListAdapter. Toolbar back, toolbar right icon,
 * city item taps and the add button are forwarded to a listener set through setListener, and each
 * forward is skipped while no listener is set. The update methods edit the adapter's list so that
 * index 0 holds a location entry, inserting a placeholder location marked deleted when a
 * non-location city would otherwise come first. Edit and complete toggle the adapter's edit mode
 * and swap the edit bar with the complete button.
 */
package com.weather.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cm.lib.utils.UtilsLog;
import cm.lib.utils.UtilsSize;
import cm.logic.utils.ToastUtils;

import com.weather.app.R;
import com.weather.app.bean.Area;
import com.weather.app.main.city.CityListAdapter;

import java.util.List;

import app.pull.PullFactory;
import app.weather.presenter.city.CityManager;
import app.analytics4.CityStats;
import app.utils.ElleVelUtils;

public class DrawerChildLayout extends LinearLayout implements ICityMgrView {
    @BindView(R.id.my_toolbar)
    public MyToolbar myToolbar;
    @BindView(R.id.rv_city_list)
    public RecyclerView cityRecyclerView;
    @BindView(R.id.ll_edit)
    public LinearLayout llEdit;
    @BindView(R.id.tv_complete)
    public TextView tvComplete;
    @BindView(R.id.navigation_place)
    public View navigationPlace;
    @BindView(R.id.tv_sub_title)
    public TextView tvSubTitle;
    @BindView(R.id.tv_edit_city)
    public TextView tvEditCity;
    @BindView(R.id.tv_add_city)
    public TextView tvAddCity;


    public CityListAdapter cityListAdapter;
    public Context context;

    /**
     * With this layout given as root, inflate attaches the panel and returns the root, so this
     * field refers to the layout itself.
     */
    public View inflate;

    public ICityMgrView.Listener listener;

    public DrawerChildLayout(@NonNull Context context) {
        this(context, null);
    }

    public DrawerChildLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        inflate = inflate(context, R.layout.include_city_manager, this);
        // Binding must come before initRecyclerView and the toolbar listener, since both use the
        // bound fields.
        ButterKnife.bind(this, inflate);
        initRecyclerView();
        myToolbar.setOnClickListener(new MyToolbar.OnClickListener() {
            @Override
            public void onBackClick() {
                if( listener != null ) {
                    listener.onCloseDrawer();
                }
            }

            @Override
            public void onRightIconClick() {
                // The right icon leads on to the settings.
                if (listener != null) {
                    listener.onGoNextPage();
                }
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        cityRecyclerView.setLayoutManager(layoutManager);
        cityListAdapter = new CityListAdapter(context);
        cityRecyclerView.setAdapter(cityListAdapter);

        // Item taps pass the adapter position and the row view straight through to the listener.
        cityListAdapter.setOnItemClickListener((position, view) -> {
            if (listener != null) {
                listener.onCityItemClick(position, view);
            }
        });
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_city_edit, R.id.tv_city_add, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city_edit:
                cityEdit();
                break;
            case R.id.tv_city_add:
                cityAdd();
                break;
            case R.id.tv_complete:
                cityComplete();
                break;
        }
    }

    private void cityAdd() {
        CityStats.logCityClick("add");
        // Nine rows, counting the location entry, is the limit: at 9 or more the user gets a
        // message and the add page is not opened.
        if (cityListAdapter != null && cityListAdapter.getItemCount() >= 9) {
            ToastUtils.show(context.getString(R.string.city_add_too_max));
            return;
        }

        if (listener != null) {
            listener.onGoCityAddPage();
        }
    }

    private void cityEdit() {
        CityStats.logCityClick("edit");
        // Every row is redrawn so each one picks up the new edit mode, and then the edit bar is
        // hidden and the complete button is shown in its place.
        cityListAdapter.setEditMode(true);
        cityListAdapter.notifyDataSetChanged();
        if (null != llEdit) llEdit.setVisibility(View.GONE);
        if( null != tvComplete ) tvComplete.setVisibility(View.VISIBLE);
    }

    private void cityComplete() {
        CityStats.logCityClick("complete");
        // Reverses cityEdit: it leaves edit mode, redraws the rows and brings the edit bar back in
        // place of the complete button.
        cityListAdapter.setEditMode(false);
        cityListAdapter.notifyDataSetChanged();
        if (null != llEdit) llEdit.setVisibility(View.VISIBLE);
        if( null != tvComplete ) tvComplete.setVisibility(View.GONE);
    }

    /**
     * 获取更新城市列表
     */
    @Override
    public List<Area> getCityList() {
        return cityListAdapter.getAreaList();
    }

    @Override
    public List<Area> getAllCityList() {
        return cityListAdapter.getItems();
    }

    /**
     * default area
     */
    @Override
    public void updateDefaultArea(Area area) {
        cityListAdapter.setDefaultArea(area);
    }

    /**
     * update all city
     */
    @Override
    public void updateCityList(List<Area> areaList) {
        // A null list is ignored, and the adapter keeps its current items.
        if (areaList != null) {
            cityListAdapter.setItems(areaList);
            // An empty list gets no placeholder, because the size check fails first. For example,
            // the list A, B, where A is not a location, becomes placeholder, A, B, and the
            // placeholder is marked deleted.
            if( areaList.size() > 0  && !areaList.get(0).isLocation() ) {
                // Must have location city
                UtilsLog.logD("treasure_ct", "no location");
                Area area = new Area();
                area.setLocation(true);
                area.setAreaDeled(true);
                cityListAdapter.insertItem(0, area);
            }
        }
    }

    /**
     * update city
     */
    @Override
    public void updateCity(Area area) {
        cityListAdapter.refreshItem(area);
    }

    public void updateTextSize() {
        myToolbar.updateTextSize();
        ElleVelUtils.setScaledTextSize(tvSubTitle, R.dimen.wth_text_size_city_manager_sub_title);
        ElleVelUtils.setScaledTextSize(tvEditCity, R.dimen.wth_text_size_city_manager_btn);
        ElleVelUtils.setScaledTextSize(tvAddCity, R.dimen.wth_text_size_city_manager_btn);
        ElleVelUtils.setScaledTextSize(tvComplete, R.dimen.wth_text_size_city_manager_btn);
        // Rows are rebound so the list items also pick up the new scaled text size.
        cityListAdapter.notifyDataSetChanged();
    }

    @Override
    public void addCity(Area area) {
        // A placeholder is inserted only when a non-location city is added to an empty list or to
        // a list whose first item is not a location. For example, adding C to an empty list gives
        // placeholder, C.
        if( !area.isLocation() && (cityListAdapter.getItemCount() <= 0
                || (cityListAdapter.getItemCount() > 0 && !cityListAdapter.getItem(0).isLocation()) )) {
            // Must have location city
            Area location = new Area();
            location.setLocation(true);
            location.setAreaDeled(true);
            cityListAdapter.insertItem(0, location);
        }
        cityListAdapter.addItem(area);
        cityListAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeCity(Area area) {
        // The location slot is never removed. Instead, index 0 is marked deleted and redrawn,
        // which relies on index 0 being the location entry.
        if( area.isLocation() ) {
            List<Area> list = cityListAdapter.getItems();
            if (list != null && list.size() > 0) {
                Area locationArea = list.get(0);
                locationArea.setAreaDeled(true);
                cityListAdapter.notifyItemChanged(0);
            }
        } else {
            cityListAdapter.removeItem(area);
            cityListAdapter.notifyDataSetChanged();
        }

        // Runs for both location and regular cities, after the list has been updated.
        cityListAdapter.onAreaDeleted(area);
    }

    @Override
    public void updateLocationCity(Area area) {
        // An empty list just takes the area as its only item. Otherwise, index 0 is either
        // replaced by the area, when it already holds a location, or pushed down by it.
        if( cityListAdapter.getItemCount() == 0 ) {
            cityListAdapter.addItem(area);
        } else {
            if (cityListAdapter.getItem(0).isLocation()) {
                // The replacing area is marked not deleted, so it shows as a real location rather
                // than a placeholder.
                area.setAreaDeled(false);
                cityListAdapter.getItems().set(0, area);
            } else {
                cityListAdapter.insertItem(0, area);
            }
        }

        // The new location becomes the default area only when CityManager reports that no manual
        // default is set.
        if( !PullFactory.getInstance().createInstance(CityManager.class).isManualDefault() ) {
            updateDefaultArea(area);
        }
        cityListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCurrentCityCode(long code) {
        cityListAdapter.setCurrentCityCode(code);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The width requested by the caller is overwritten with the screen width, and the passed
        // params object itself is changed.
        params.width = UtilsSize.getScreenWidth(context);
        super.setLayoutParams(params);
    }
}
