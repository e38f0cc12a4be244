package k.t.a.g.badge;

import com.draratia.app.core.bean.BadgeBean;
import com.draratia.app.core.bean.BadgeBeanEntity;

import java.util.List;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

/**
 * The badges: their definitions (category 1 daily steps, 2 days in a row at the goal, 3 total
 * distance in km; count is what unlocks them) and the unlocked ones kept in the store.
 */
public interface BadgeService extends ICMMgr, ICMObserver<BadgeListener> {

    List<BadgeBean> getAssetBadges();

    BadgeBean getBadge(int id);

    /** The first badge not unlocked yet, or null when all are. */
    BadgeBean getNextBadge();

    /** The first daily-steps badge whose count today's steps have not reached, or null. */
    BadgeBean getCurrentBadge();

    List<BadgeBeanEntity> getTodayEntities();

    boolean isRecorded(BadgeBean badge, boolean todayOnly);

    /** Stores the badge as unlocked now and tells the listeners. */
    void recordBadge(BadgeBean badge);

    void loadAssetBadges();

    void refreshBadgeStates();

    /** Tells the listeners today's badges and the current badge again. */
    void refresh();
}
