/*
 * Callback that receives, in one call, the whole list of loaded app entries.
 */
package k.w.a.p.setting;

import com.weather.app.bean.AppInfoBean;

import java.util.List;

public interface AppListCallback {
    void onAppsLoaded(List<AppInfoBean> list);
}
