package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Generated form: maps the group name "photo" to its group class.
 */
public class ARouter$$Root$$CMPhoto implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("photo", ARouter$$Group$$photo.class);
  }
}
