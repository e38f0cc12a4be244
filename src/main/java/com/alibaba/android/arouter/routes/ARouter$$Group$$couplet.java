/*
 * Registers the couplet group's single fragment route, CoupletContainerFragment, in the router's
 * path map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvaza.couplet.main.CoupletContainerFragment;

import java.util.Map;

/**
 * Generated form: the routes of group "couplet".
 */
public class ARouter$$Group$$couplet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its capitals while RouteMeta stores the lowercased path; null means no
    // declared parameters.
    atlas.put("/couplet/CoupletContainerFragment", RouteMeta.build(RouteType.FRAGMENT, CoupletContainerFragment.class, "/couplet/coupletcontainerfragment", "couplet", null, -1, -2147483648));
  }
}
