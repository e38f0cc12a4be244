package k.t.a.g.badge;

import com.draratia.app.core.bean.BadgeBean;
import com.draratia.app.core.bean.BadgeBeanEntity;

import java.util.List;

/**
 * Default handlers that BadgeListener implementations forward the callbacks they don't use to; the
 * bodies are empty.
 */
public final class BadgeListeners {

    public static void notifyAssetBadges(BadgeListener listener, List<BadgeBean> badges) {}

    public static void notifyStoredBadges(BadgeListener listener, List<BadgeBean> badges) {}

    public static void notifyTodayEntities(BadgeListener listener, List<BadgeBeanEntity> entities) {}

    public static void notifyCurrentBadge(BadgeListener listener, BadgeBean badge) {}
}
