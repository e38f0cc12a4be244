/*
 * Supplies an Area on demand; the forecast rows ask for one when tapped.
 */
package app.weather.home;

import com.weather.app.bean.Area;

public interface AreaProvider {

    Area getArea();
}
