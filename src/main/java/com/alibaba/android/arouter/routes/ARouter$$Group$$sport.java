/*
 * Registers the sport group's single fragment route in the router's path map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvaza.sport.ui.SportsFragment;

import java.util.Map;

/**
 * Generated form: the routes of group "sport".
 */
public class ARouter$$Group$$sport implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The SportFragment path resolves to SportsFragment; the class name is plural, unlike the
    // route.
    atlas.put("/sport/SportFragment", RouteMeta.build(RouteType.FRAGMENT, SportsFragment.class, "/sport/sportfragment", "sport", null, -1, -2147483648));
  }
}
