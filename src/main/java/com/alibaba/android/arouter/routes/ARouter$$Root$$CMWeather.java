/*
 * Registers the ARouter route group "weather" by mapping its name to its group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$CMWeather implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // A class, not an instance, is stored; any earlier "weather" entry is overwritten.
        routes.put("weather", ARouter$$Group$$weather.class);
    }
}
