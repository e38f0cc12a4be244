/*
 * Defines the city operations and their observer contract: by extending ICMObserver with Listener,
 * a CityManager lets callers register Listener objects and reports results through their
 * callbacks. In CityManagerImpl the load, add, update, remove, location and similar-city calls run
 * on a thread pool and answer only through a Listener callback. The getters and the default-city
 * and page-index setters return or apply at once.
 */
package app.weather.presenter.city;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import com.weather.app.bean.Area;
import com.weather.app.bean.LocationBean;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 城市管理器接口
 * 负责城市相关的所有操作
 */
public interface CityManager extends ICMMgr, ICMObserver<CityManager.Listener> {
    /** 手动选择默认城市的SharedPreferences键 */
    public static final String MANUAL_DEFAULT_KEY = "is_manual_default";

    /**
     * 加载我的城市列表
     */
    public void loadMyAreas();

    /** 获取默认城市 */
    public Area getDefaultArea();

    /** 设置手动默认标志 */
    public void setManualDefault(boolean isManual);

    /** 解析地区名称 */
    public String resolveDistrict(Area current);

    /**
     * 加载城市列表
     */
    public void loadCityList();

    /** 通知刷新 */
    public void notifyRefresh();

    /** 获取所有城市 */
    public List<Area> getCities();

    /** 获取当前位置 */
    public Area getCurrentArea();

    /**
     * 更新位置相关城市
     *
     * @param location - 位置信息
     */
    public void updateLocation(@NonNull LocationBean location);

    /** 设置页面索引 */
    public void setPageIndex(int index);

    /**
     * 添加城市
     */
    public void addCity(@NonNull Area newCity);

    /** 设置默认城市 */
    public void setDefaultArea(Area defaultArea);

    /**
     * 加载所有城市
     */
    public void loadAllCities();

    /**
     * 更新城市信息
     */
    public void updateCity(@NonNull Area bean);

    /** 删除城市 */
    public void removeCity(@NonNull Area bean);

    /**
     * 获取当前页面索引
     */
    public int getPageIndex();

    /** 判断是否手动选择了默认城市 */
    public boolean isManualDefault();

    /** 加载相似城市 */
    public void loadSimilarCities(@NonNull Area current);

    /**
     * 城市管理监听器接口. Every callback does nothing unless overridden, so a listener overrides
     * only what it shows.
     */
    public interface Listener {
        /**
         * May receive a cached list whose in-my-city flags were just refreshed, rather than a
         * fresh read from the repository.
         */
        default void onMyCitiesLoaded(List<Area> myAreas) {
        }

        default void onCityListLoaded(List<Area> cityList) {
        }

        default void onRefresh() {
        }

        /**
         * CityManagerImpl passes null here when the reported location matches the stored one, so
         * an override must handle a null area.
         */
        default void onLocationUpdated(Area newLocation) {
        }

        /**
         * isNew is the value returned by the repository's addCity when CityManagerImpl fires this.
         */
        default void onCityAdded(Area newCity, boolean isNew) {
        }

        default void onAllCitiesLoaded(List<Area> allCities) {
        }

        default void onCityUpdated(Area updatedCity) {
        }

        default void onCityRemoved(Area removedCity) {
        }

        default void onSimilarCities(Area basedOn, List<Area> similarCities) {
        }

        default void onCityAdded(Area newCity) {
        }

        /**
         * Removal, addition and update each have two overloads; CityManagerImpl fires only the
         * one-argument onCityRemoved and onCityUpdated, so overriding the two-argument forms gets
         * no calls from it.
         */
        default void onCityRemoved(Area removedCity, List<Area> cities) {
        }

        default void onCityUpdated(Area updatedCity, boolean updated) {
        }

        default void onCityListChanged(List<Area> cityList) {
        }

        default void onCityListReordered(List<Area> cityList) {
        }

        default void onCitiesChanged() {
        }

        default void onCitiesSorted(List<Area> cities) {
        }

        default void onLocationCityChanged(Area area) {
        }

        default void onCityLocated(Area area) {
        }
    }
}
