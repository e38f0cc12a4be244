package k.w.a.p.setting;

import cm.lib.core.in.ICMObj;
import cm.lib.core.in.ICMObserver;

/**
 * Boolean display settings plus an observer list of AppListCallback that loadMarketApps notifies.
 */
public interface SettingManager extends ICMObj, ICMObserver<AppListCallback> {

    /**
     * Constant name and value are the same string.
     */
    String TO_SETTING = "TO_SETTING";

    void setDisasterAdminEnabled(boolean z);

    boolean isTomorrowAdminEnabled();

    boolean isAnimEnabled();

    void setAnimEnabled(boolean z);

    void loadMarketApps();

    boolean isNotificationEnabled();

    boolean isTodayAdminEnabled();

    void setNotificationEnabled(boolean z);

    boolean isAirAdminEnabled();

    void setAirAdminEnabled(boolean z);

    void setTodayAdminEnabled(boolean z);

    boolean isDisasterAdminEnabled();

    void setTomorrowAdminEnabled(boolean z);
}
