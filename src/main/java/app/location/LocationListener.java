/*
 * Receives either a resolved location bean or an error message.
 */
package app.location;

import com.weather.app.bean.LocationBean;

public interface LocationListener {
    void onLocationFound(LocationBean bean);
    void onLocationError(String error);
}
