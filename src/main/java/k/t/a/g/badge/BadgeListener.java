package k.t.a.g.badge;

import com.draratia.app.core.bean.BadgeBean;
import com.draratia.app.core.bean.BadgeBeanEntity;

import java.util.List;

/**
 * Hears what the badge service loads and records.
 */
public interface BadgeListener {

    /** A badge was just unlocked and stored. */
    void onBadgeRecorded(BadgeBean badge);

    /** All badges as the asset file defines them. */
    void onAssetBadges(List<BadgeBean> badges);

    /** The badges unlocked so far. */
    void onStoredBadges(List<BadgeBean> badges);

    /** The badges unlocked today. */
    void onTodayEntities(List<BadgeBeanEntity> entities);

    /** The daily-steps badge that today's steps head for next. */
    void onCurrentBadge(BadgeBean badge);
}
