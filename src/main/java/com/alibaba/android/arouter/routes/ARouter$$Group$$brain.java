/*
 * Registers the brain group's single fragment route in the map the router passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvaza.brain.ui.BrainFragment;

import java.util.Map;

/**
 * Generated form: the routes of group "brain".
 */
public class ARouter$$Group$$brain implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path differ only in case; BrainFragment is the fragment class created
    // for this route.
    atlas.put("/brain/BrainFragment", RouteMeta.build(RouteType.FRAGMENT, BrainFragment.class, "/brain/brainfragment", "brain", null, -1, -2147483648));
  }
}
