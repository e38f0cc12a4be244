/*
 * Implements CityManager on top of AreaRepository, a thread pool and the default
 * SharedPreferences. Each asynchronous call does its repository work in onRun on the pool, then
 * notifies all registered listeners from onComplete, passing results through fields of the
 * anonymous pool task. Two lists are cached on the instance: allAreas, kept for the life of the
 * object, and myAreas, which addCity and removeCity set to null so the next loadMyAreas reads
 * again. The default city is kept as a code under two preference keys, and changing it refreshes
 * the notification and any placed widgets.
 */
package app.weather.presenter.city;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.pull.PullFactory;
import app.pull.area.AreaRepository;
import app.refresh.RefreshConfig;

import cm.lib.SolroVexFactory;
import cm.lib.core.im.CMObserverIntelligence;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;

import com.alvaza.tianqi.weather.WeatherAppWidget;
import com.weather.app.bean.Area;
import com.weather.app.bean.LocationBean;

import androidx.annotation.NonNull;

import java.util.List;

public class CityManagerImpl extends CMObserverIntelligence<CityManager.Listener> implements CityManager {

    public Context context;
    /**
     * Only stored and returned; nothing here checks it against the size of any city list.
     */
    public int pageIndex = 0;
    /**
     * This cache is filled once on the pool thread, then reused. myAreas is filled the same way
     * and cleared whenever a city is added or removed. Later loads only refresh each entry's
     * in-my-city flag against the repository's current codes.
     */
    public List<Area> allAreas;
    public List<Area> myAreas;
    /**
     * Each asynchronous method hands this pool a task whose onRun does the repository work and
     * whose onComplete notifies listeners using fields set in onRun.
     */
    public final ICMThreadPool threadPool;
    public SharedPreferences prefs;

    public CityManagerImpl() {
        context = PullFactory.getApplication();
        threadPool = SolroVexFactory.getInstance().createInstance(ICMThreadPool.class);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Called after the default city changes: asks RefreshConfig to refresh the notification, then
     * redraws widgets only when at least one is placed.
     */
    private void refreshWidget() {
        RefreshConfig cfg = PullFactory.getInstance().createInstance(RefreshConfig.class);
        cfg.refreshNotification();
        if (WeatherAppWidget.hasPlacedWidgets(context)) {
            WeatherAppWidget.refreshWidgets(context);
        }
    }

    @Override
    public Area getDefaultArea() {
        // An unset default reads as code 0 and is passed to the lookup as is.
        long areaCode = prefs.getLong("new_default_adcode", 0L);
        return AreaRepository.getInstance().findAreaByCode(areaCode);
    }

    @Override
    public void loadMyAreas() {
        // Cached path: re-reads only the repository's my-city codes to update each entry's
        // in-my-city flag, then notifies on the calling thread without using the pool.
        if (myAreas != null) {
            List<Long> myCodes = AreaRepository.getInstance().getMyCityCodes();
            for (Area a : myAreas) {
                a.setInMyCity(myCodes.contains(a.getCode()));
            }
            notifyListener(listener -> listener.onMyCitiesLoaded(myAreas));
            return;
        }

        threadPool.run(new ICMThreadPoolListener() {
            @Override
            public void onRun() {
                // Stores the repository list in the shared cache, so later calls take the cached
                // path until addCity or removeCity clears it.
                myAreas = AreaRepository.getInstance().getCities();
            }

            @Override
            public void onComplete() {
                notifyListener(listener -> listener.onMyCitiesLoaded(myAreas));
            }
        });
    }

    @Override
    public void setManualDefault(boolean isManual) {
        prefs.edit().putBoolean(MANUAL_DEFAULT_KEY, isManual).apply();
    }

    @Override
    public String resolveDistrict(Area area) {
        // A null area gets the fixed fallback district, the same value returned when no address
        // text is found.
        if (area == null) return "海淀区";
        String address = area.getAddress();
        String input = area.getRealAddr();
        // Without a real address, the address is used with commas removed, so it forms one segment
        // and is returned whole; an empty address stays empty and the fallback is kept.
        if (TextUtils.isEmpty(input)) {
            input = TextUtils.isEmpty(address) ? address : address.replace(",", "");
        }
        String result = "海淀区";
        if (!TextUtils.isEmpty(input)) {
            // The last comma-separated segment wins: "A,B,C" gives "C". String.split drops
            // trailing empty segments, so "A,B," gives "B".
            String[] parts = input.split(",");
            String lastPart = input;
            if (parts.length > 1) {
                int index = parts.length - 1;
                lastPart = parts[index];
                // A generic "市辖区" segment falls back to the one before it
                if (TextUtils.isEmpty("s") || TextUtils.equals(lastPart, "市辖区")) {
                    // For example "A,B,市辖区" resolves to "B"; this branch is reached only with two
                    // or more segments, so the index stays in range.
                    index = parts.length - 2;
                    lastPart = parts[index];
                }
            }
            result = lastPart;
        }
        return result;
    }

    @Override
    public void loadCityList() {
        // Unlike loadMyAreas, this always reads the repository on the pool and keeps no cache.
        threadPool.run(new ICMThreadPoolListener() {
            public List<Area> areas;

            @Override
            public void onRun() {
                areas = AreaRepository.getInstance().getCities();
            }

            @Override
            public void onComplete() {
                notifyListener(listener -> listener.onCityListLoaded(areas));
            }
        });
    }

    @Override
    public void notifyRefresh() {
        notifyListener(CityManager.Listener::onRefresh);
    }

    @Override
    public List<Area> getCities() {
        return AreaRepository.getInstance().getCities();
    }

    @Override
    public Area getCurrentArea() {
        return AreaRepository.getInstance().getLocationArea();
    }

    @Override
    public void updateLocation(@NonNull LocationBean location) {
        threadPool.run(new ICMThreadPoolListener() {
            public Area result = null;

            @Override
            public void onRun() {
                // An empty adcode is treated as 0; a non-numeric one makes Long.parseLong throw
                // inside onRun.
                long adCode = Long.parseLong(TextUtils.isEmpty(location.getAdCode()) ? "0" : location.getAdCode());
                Area current = AreaRepository.getInstance().getLocationArea();
                // A new location area is built only when none is stored or its code or address
                // differs; otherwise result stays null and listeners get null.
                if (current == null || current.getCode() != adCode || !TextUtils.equals(current.getAddress(), location.getAddress())) {
                    Area loc = new Area();
                    loc.setAddress(location.getAddress());
                    loc.setRealAddr(location.getAddress());
                    loc.setCode(adCode);
                    // Coordinates of a known area with the same code take priority over the
                    // device's latitude and longitude.
                    Area saved = AreaRepository.getInstance().findAreaByCode(loc.getCode());
                    if (saved != null) {
                        loc.setLat(saved.getLat());
                        loc.setLng(saved.getLng());
                    } else {
                        loc.setLat(location.getLatitude());
                        loc.setLng(location.getLongitude());
                    }
                    loc.setLocation(true);
                    loc.setDistrict(location.getDistrict());
                    AreaRepository.getInstance().saveLocationArea(loc);
                    result = loc;
                }
            }

            @Override
            public void onComplete() {
                notifyListener(listener -> listener.onLocationUpdated(result));
            }
        });
    }

    @Override
    public void setPageIndex(int index) {
        pageIndex = index;
    }

    @Override
    public void addCity(@NonNull Area city) {
        threadPool.run(new ICMThreadPoolListener() {
            public boolean added;

            @Override
            public void onRun() {
                // The district is filled in before addCity runs, so the stored copy carries it as
                // well as the object the listener gets.
                city.setDistrict(resolveDistrict(city));
                added = AreaRepository.getInstance().addCity(city);
                // Dropping the cache forces the next loadMyAreas to read the repository again and
                // pick up the new city.
                myAreas = null;
            }

            @Override
            public void onComplete() {
                notifyListener(listener -> listener.onCityAdded(city, added));
            }
        });
    }

    @Override
    public void setDefaultArea(Area area) {
        if (area == null) return;
        // The previous default is copied to the old key before it is overwritten; when no default
        // was stored yet, 0 is copied.
        long old = prefs.getLong("new_default_adcode", 0L);
        prefs.edit().putLong("old_default_adcode", old).apply();
        prefs.edit().putLong("new_default_adcode", area.getCode()).apply();
        refreshWidget();
    }

    @Override
    public void loadAllCities() {
        // Same cache scheme as loadMyAreas, but addCity and removeCity never clear this list, so
        // it is queried once per instance.
        if (allAreas != null) {
            List<Long> myCodes = AreaRepository.getInstance().getMyCityCodes();
            for (Area a : allAreas) {
                a.setInMyCity(myCodes.contains(a.getCode()));
            }
            notifyListener(listener -> listener.onAllCitiesLoaded(allAreas));
            return;
        }

        threadPool.run(new ICMThreadPoolListener() {
            @Override
            public void onRun() {
                allAreas = AreaRepository.getInstance().queryAllAreas();
            }

            @Override
            public void onComplete() {
                notifyListener(listener -> listener.onAllCitiesLoaded(allAreas));
            }
        });
    }

    @Override
    public void updateCity(@NonNull Area city) {
        threadPool.run(new ICMThreadPoolListener() {
            @Override
            public void onRun() {
                // Neither cached list is cleared here.
                AreaRepository.getInstance().updateCity(city);
            }

            @Override
            public void onComplete() {
                notifyListener(listener -> listener.onCityUpdated(city));
            }
        });
    }

    @Override
    public void removeCity(@NonNull Area city) {
        threadPool.run(new ICMThreadPoolListener() {
            @Override
            public void onRun() {
                AreaRepository.getInstance().removeCity(city);
                // Clears myAreas for the same reason as addCity; listeners get the removed city,
                // not the new list.
                myAreas = null;
            }

            @Override
            public void onComplete() {
                notifyListener(listener -> listener.onCityRemoved(city));
            }
        });
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public boolean isManualDefault() {
        return prefs.getBoolean(MANUAL_DEFAULT_KEY, false);
    }

    @Override
    public void loadSimilarCities(@NonNull Area current) {
        threadPool.run(new ICMThreadPoolListener() {
            public List<Area> cities;

            @Override
            public void onRun() {
                // The area passed in is handed back to listeners beside the result, so they can
                // tell which request it answers.
                cities = AreaRepository.getInstance().getSimilarCities(current);
            }

            @Override
            public void onComplete() {
                notifyListener(listener -> listener.onSimilarCities(current, cities));
            }
        });
    }
}
