/*
 * Contract for persisted on/off switches (animation, notifications and four admin flags) and for a
 * scan of installed packages whose result reaches registered AppListCallback observers.
 */
package k.w.a.p.setting;

import cm.lib.core.in.ICMObj;
import cm.lib.core.in.ICMObserver;

public interface SettingManager extends ICMObj, ICMObserver<AppListCallback> {

    String TO_SETTING = "TO_SETTING";

    void setDisasterAdminEnabled(boolean enabled);

    boolean isTomorrowAdminEnabled();

    boolean isAnimEnabled();

    void setAnimEnabled(boolean enabled);

    void loadMarketApps();

    boolean isNotificationEnabled();

    boolean isTodayAdminEnabled();

    void setNotificationEnabled(boolean enabled);

    boolean isAirAdminEnabled();

    void setAirAdminEnabled(boolean enabled);

    void setTodayAdminEnabled(boolean enabled);

    boolean isDisasterAdminEnabled();

    void setTomorrowAdminEnabled(boolean enabled);
}
