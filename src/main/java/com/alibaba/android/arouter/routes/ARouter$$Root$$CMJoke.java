package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Generated form: maps the group name "joke" to its group class.
 */
public class ARouter$$Root$$CMJoke implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("joke", ARouter$$Group$$joke.class);
  }
}
