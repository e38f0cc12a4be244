/*
 * Registers the step group's single fragment route in the router's path map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.draratia.app.main.home.HomeStepFragment;

import java.util.Map;

/**
 * Generated form: the routes of group "step".
 */
public class ARouter$$Group$$step implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The StepFragment path resolves to HomeStepFragment; the stored path is the key lowercased.
    atlas.put("/step/StepFragment", RouteMeta.build(RouteType.FRAGMENT, HomeStepFragment.class, "/step/stepfragment", "step", null, -1, -2147483648));
  }
}
