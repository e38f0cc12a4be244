/*
 * Names the pull types and the manager's two operations: startPull launches a pull of one type,
 * and dispatchPending lets a filter remove the oldest pending task.
 */
package app.pull.task;

import cm.lib.core.in.ICMMgr;

import app.pull.PullFilter;

public interface IPullManager extends ICMMgr {

    String PULL_TODAY = "pull_today";
    String PULL_TOMORROW = "pull_tomorrow";
    String PULL_AQI = "pull_aqi";
    String PULL_INDEX = "pull_index";
    String PULL_CALENDAR = "pull_calendar";
    String PULL_NEWS = "pull_news";
    String PULL_SHARE = "pull_share";
    String PULL_WARNING = "pull_warning";

    void dispatchPending(PullFilter filter);

    boolean startPull(String type, String scene, int count);
}
