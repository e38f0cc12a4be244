/*
 * Registers the idiom group's single fragment route in the router's path map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alvaza.answer.ui.RankingListFragment;

import java.util.Map;

/**
 * Generated form: the routes of group "idiom".
 */
public class ARouter$$Group$$idiom implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The IdiomFragment path resolves to RankingListFragment, so callers must look it up by its
    // path.
    atlas.put("/idiom/IdiomFragment", RouteMeta.build(RouteType.FRAGMENT, RankingListFragment.class, "/idiom/idiomfragment", "idiom", null, -1, -2147483648));
  }
}
