/*
 * Registers the joke group's single fragment route in the router's path map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvaza.joke.ui.JokeFragment;

import java.util.Map;

/**
 * Generated form: the routes of group "joke".
 */
public class ARouter$$Group$$joke implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals, the stored path is lowercased, and JokeFragment is the class
    // this route opens.
    atlas.put("/joke/JokeFragment", RouteMeta.build(RouteType.FRAGMENT, JokeFragment.class, "/joke/jokefragment", "joke", null, -1, -2147483648));
  }
}
