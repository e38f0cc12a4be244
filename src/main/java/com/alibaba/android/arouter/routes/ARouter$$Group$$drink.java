/*
 * Registers the drink group's single fragment route in the router's path map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velmerex.solrovex.main.home.HomeFragment;

import java.util.Map;

/**
 * Generated form: the routes of group "drink".
 */
public class ARouter$$Group$$drink implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The DrinkFragment path resolves to HomeFragment, whose class name does not match the route.
    atlas.put("/drink/DrinkFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/drink/drinkfragment", "drink", null, -1, -2147483648));
  }
}
