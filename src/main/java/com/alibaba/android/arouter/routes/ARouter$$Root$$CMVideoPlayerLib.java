/*
 * Maps the ARouter group name "callshow" to the class that holds that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$CMVideoPlayerLib implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // Map.put replaces any entry already stored under this key.
        routes.put("callshow", ARouter$$Group$$callshow.class);
    }
}
