/*
 * Registers the photo group's two fragment routes in the router's path map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import app.edit.preview.EditPhotoFragment;
import com.bramerel.app.main.fragments.HotRecommendFragment;

import java.util.Map;

/**
 * Generated form: the routes of group "photo".
 */
public class ARouter$$Group$$photo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // EditPhotoFragment's path matches its class name and is lowercased in the stored copy.
    atlas.put("/photo/EditPhotoFragment", RouteMeta.build(RouteType.FRAGMENT, EditPhotoFragment.class, "/photo/editphotofragment", "photo", null, -1, -2147483648));
    // The PhotoFragment path resolves to HotRecommendFragment, whose name does not match the
    // route.
    atlas.put("/photo/PhotoFragment", RouteMeta.build(RouteType.FRAGMENT, HotRecommendFragment.class, "/photo/photofragment", "photo", null, -1, -2147483648));
  }
}
