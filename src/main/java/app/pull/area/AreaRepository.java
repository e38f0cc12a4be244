package app.pull.area;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.weather.app.bean.Area;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.pull.PullFactory;
import app.utils.GsonHolder;

/**
 * The city list: every place the app knows (asset weather_areas.json) and the user's own cities,
 * kept in preferences with the located city first.
 */
public class AreaRepository {
    public static final String KEY_MY_CITIES = "my_cities";
    public static AreaRepository instance;
    public List<Area> allAreas;
    public List<Area> myAreas;
    public SharedPreferences prefs;

    public static synchronized AreaRepository getInstance() {
        if (instance == null) {
            instance = new AreaRepository();
        }
        return instance;
    }

    private AreaRepository() {
        Context context = PullFactory.getApplication();
        prefs = context.getSharedPreferences("weather_area", Context.MODE_PRIVATE);
        try (Reader reader = new InputStreamReader(context.getAssets().open("weather_areas.json"), StandardCharsets.UTF_8)) {
            allAreas = GsonHolder.getGson().fromJson(reader, new TypeToken<List<Area>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (allAreas == null) {
            allAreas = new ArrayList<>();
        }
        myAreas = GsonHolder.getGson().fromJson(prefs.getString(KEY_MY_CITIES, "[]"), new TypeToken<List<Area>>() {}.getType());
    }

    private void save() {
        prefs.edit().putString(KEY_MY_CITIES, GsonHolder.getGson().toJson(myAreas)).apply();
    }

    /**
     * The user's cities, located city first.
     */
    public synchronized List<Area> getCities() {
        return new ArrayList<>(myAreas);
    }

    public synchronized List<Long> getMyCityCodes() {
        List<Long> codes = new ArrayList<>();
        for (Area area : myAreas) {
            codes.add(area.getCode());
        }
        return codes;
    }

    /**
     * Every known place, each marked whether it is among the user's cities.
     */
    public synchronized List<Area> queryAllAreas() {
        List<Long> codes = getMyCityCodes();
        for (Area area : allAreas) {
            area.setInMyCity(codes.contains(area.getCode()));
        }
        return new ArrayList<>(allAreas);
    }

    /**
     * A user's city with the code, else the known place with it, else null.
     */
    public synchronized Area findAreaByCode(long code) {
        for (Area area : myAreas) {
            if (area.getCode() == code) return area;
        }
        for (Area area : allAreas) {
            if (area.getCode() == code) return area;
        }
        return null;
    }

    public synchronized Area getLocationArea() {
        for (Area area : myAreas) {
            if (area.isLocation()) return area;
        }
        return null;
    }

    public synchronized void saveLocationArea(Area area) {
        Area old = getLocationArea();
        if (old != null) {
            myAreas.remove(old);
        }
        // A saved city with the located code gives way to the located one.
        myAreas.remove(area);
        myAreas.add(0, area);
        save();
    }

    /**
     * False when a city with the same code is already saved.
     */
    public synchronized boolean addCity(Area area) {
        if (myAreas.contains(area)) {
            return false;
        }
        myAreas.add(area);
        save();
        return true;
    }

    public synchronized void updateCity(Area area) {
        int index = myAreas.indexOf(area);
        if (index >= 0) {
            myAreas.set(index, area);
            save();
        }
    }

    public synchronized void removeCity(Area area) {
        if (myAreas.remove(area)) {
            save();
        }
    }

    /**
     * Other known places in the same province (the address's first part).
     */
    public synchronized List<Area> getSimilarCities(Area current) {
        List<Area> list = new ArrayList<>();
        String address = current == null ? null : current.getAddress();
        if (TextUtils.isEmpty(address)) return list;
        String province = address.split(",")[0];
        for (Area area : allAreas) {
            if (!area.equals(current) && area.getAddress().split(",")[0].equals(province)) {
                list.add(area);
            }
        }
        return list;
    }

    public synchronized List<Area> search(String keyword) {
        List<Area> list = new ArrayList<>();
        for (Area area : allAreas) {
            if (!TextUtils.isEmpty(keyword) && area.getAddress().contains(keyword)) {
                list.add(area);
            }
        }
        return list;
    }
}
