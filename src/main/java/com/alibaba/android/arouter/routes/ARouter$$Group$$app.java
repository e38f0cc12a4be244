/*
 * Adds the app group's single route, an activity route, so the router starts SettingActivity
 * rather than creating a fragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import cm.largeboard.main.setting.SettingActivity;

import java.util.Map;

/**
 * Generated form: the routes of group "app".
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals, the stored path is lowercased, and null declares no parameters.
    atlas.put("/app/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/settingactivity", "app", null, -1, -2147483648));
  }
}
