/*
 * Registers the learning group's single fragment route in the router's path map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvaza.learning.ui.learning.LearningContainerFragment;

import java.util.Map;

/**
 * Generated form: the routes of group "learning".
 */
public class ARouter$$Group$$learning implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The LearningFragment path resolves to LearningContainerFragment; the stored path is the key
    // lowercased, with no declared parameters.
    atlas.put("/learning/LearningFragment", RouteMeta.build(RouteType.FRAGMENT, LearningContainerFragment.class, "/learning/learningfragment", "learning", null, -1, -2147483648));
  }
}
