/*
 * Registers the cook group's single fragment route in the router's path map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import cm.cookbook.main.cookbook.CookContainerFragment;

import java.util.Map;

/**
 * Generated form: the routes of group "cook".
 */
public class ARouter$$Group$$cook implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The CookFragment path resolves to CookContainerFragment; the stored path is the key
    // lowercased.
    atlas.put("/cook/CookFragment", RouteMeta.build(RouteType.FRAGMENT, CookContainerFragment.class, "/cook/cookfragment", "cook", null, -1, -2147483648));
  }
}
