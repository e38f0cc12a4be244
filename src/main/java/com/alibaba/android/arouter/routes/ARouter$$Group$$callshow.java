/*
 * Registers the callshow group's two fragment routes in the router's path map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import cm.videoplayer.ui.callshow.PrettyGirlFragment2;
import cm.videoplayer.ui.callshow.VideoListFragment2;

import java.util.Map;

/**
 * Generated form: the routes of group "callshow".
 */
public class ARouter$$Group$$callshow implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The CallShowFragment path opens VideoListFragment2, so callers must use the path, not the
    // class name.
    atlas.put("/callshow/CallShowFragment", RouteMeta.build(RouteType.FRAGMENT, VideoListFragment2.class, "/callshow/callshowfragment", "callshow", null, -1, -2147483648));
    // PrettyGirlFragment resolves to PrettyGirlFragment2; both entries share the group name
    // callshow.
    atlas.put("/callshow/PrettyGirlFragment", RouteMeta.build(RouteType.FRAGMENT, PrettyGirlFragment2.class, "/callshow/prettygirlfragment", "callshow", null, -1, -2147483648));
  }
}
