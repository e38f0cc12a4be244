/*
 * Registers the answer group's single route with the router, which hands its path map to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import app.answer.ui.AnswerFragment;

import java.util.Map;

/**
 * Generated form: the routes of group "answer".
 */
public class ARouter$$Group$$answer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the path's capitals while RouteMeta stores it lowercased; null means no
    // declared parameters.
    atlas.put("/answer/AnswerFragment", RouteMeta.build(RouteType.FRAGMENT, AnswerFragment.class, "/answer/answerfragment", "answer", null, -1, -2147483648));
  }
}
