/*
 * Serves badge definitions that are parsed once from the asset file and answers unlocked-state
 * queries against an ObjectBox box. Each lookup goes through getAssetBadges, so the file is read
 * on first use. recordBadge writes a BadgeBeanEntity copy stamped with the current time and then
 * notifies listeners. loadAssetBadges, refreshBadgeStates and refresh compute their results and
 * then broadcast them through notifyListener. Lookups return the first match in asset order, so
 * the order of the file decides which badge is next and which is current.
 */
package k.t.a.g.badge;

import com.draratia.app.core.bean.BadgeBean;
import com.draratia.app.core.bean.BadgeBeanEntity;
import com.draratia.app.core.bean.BadgeBeanEntity_;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.data.DatabaseHolder;
import app.data.ServiceFactory;
import app.stats.StepCountProvider;
import app.utils.DateUtils2;
import cm.lib.core.im.CMObserver;
import io.objectbox.Box;
import io.objectbox.BoxStore;

/**
 * Badge definitions come from assets/badges.json; unlocked badges are BadgeBeanEntity records. Without
 * a store nothing stays unlocked.
 */
public class BadgeManager extends CMObserver<BadgeListener> implements BadgeService {

    public static final String ASSET_FILE = "badges.json";

    public final Box<BadgeBeanEntity> badgeBox;
    public List<BadgeBean> assetBadges;

    public BadgeManager() {
        BoxStore store = DatabaseHolder.getBoxStore();
        // badgeBox stays null when DatabaseHolder has no store; every query then reports nothing
        // recorded, and recordBadge only notifies.
        badgeBox = store == null ? null : store.boxFor(BadgeBeanEntity.class);
    }

    @Override
    public synchronized List<BadgeBean> getAssetBadges() {
        // The method is synchronized so that concurrent first calls parse the file only once; a
        // failed read caches an empty list, so later calls do not retry.
        if (assetBadges == null) {
            try (Reader reader = new InputStreamReader(ServiceFactory.getApplication().getAssets().open(ASSET_FILE), "UTF-8")) {
                assetBadges = new Gson().fromJson(reader, new TypeToken<List<BadgeBean>>() {}.getType());
            } catch (Exception e) {
                e.printStackTrace();
                assetBadges = Collections.emptyList();
            }
        }
        return assetBadges;
    }

    @Override
    public BadgeBean getBadge(int id) {
        for (BadgeBean badge : getAssetBadges()) {
            if (badge.getId() == id) {
                return badge;
            }
        }
        return null;
    }

    @Override
    public BadgeBean getNextBadge() {
        for (BadgeBean badge : getAssetBadges()) {
            if (!isRecorded(badge, false)) {
                return badge;
            }
        }
        return null;
    }

    @Override
    public BadgeBean getCurrentBadge() {
        int steps = ServiceFactory.getInstance().createInstance(StepCountProvider.class).todayStepCount();
        for (BadgeBean badge : getAssetBadges()) {
            // Returns the first daily-steps badge above today's steps; e.g. with counts 3000, 6000
            // and 10000, exactly 6000 steps give the 10000 badge, and 12000 steps give null.
            if (badge.getCategory() == BadgeBean.BADGE_TYPE_1 && badge.getCount() > steps) {
                return badge;
            }
        }
        return null;
    }

    @Override
    public List<BadgeBeanEntity> getTodayEntities() {
        if (badgeBox == null) {
            return new ArrayList<>();
        }
        return badgeBox.query().greaterOrEqual(BadgeBeanEntity_.creatTime, DateUtils2.getTodayStartMillis()).build().find();
    }

    @Override
    public boolean isRecorded(BadgeBean badge, boolean todayOnly) {
        if (badgeBox == null) {
            return false;
        }
        // A start of 0 covers every record; today's start limits the check to today's records.
        long from = todayOnly ? DateUtils2.getTodayStartMillis() : 0;
        // A badge counts as recorded when at least one entity with its id has a creation time at
        // or after from.
        return badgeBox.query().equal(BadgeBeanEntity_.badgeId, badge.getId())
                .greaterOrEqual(BadgeBeanEntity_.creatTime, from).build().count() > 0;
    }

    @Override
    public void recordBadge(BadgeBean badge) {
        if (badgeBox != null) {
            BadgeBeanEntity entity = new BadgeBeanEntity();
            entity.setBadgeId(badge.getId());
            entity.setBadgeTitle(badge.getBadgeTitle());
            entity.setShareTitle(badge.getShareTitle());
            entity.setShareContent(badge.getShareContent());
            entity.setCategory(badge.getCategory());
            entity.setCount(badge.getCount());
            entity.setCreatTime(System.currentTimeMillis());
            badgeBox.put(entity);
        }
        // Listeners hear of the badge even when there is no box to store it.
        notifyListener(listener -> listener.onBadgeRecorded(badge));
    }

    @Override
    public void loadAssetBadges() {
        List<BadgeBean> badges = getAssetBadges();
        notifyListener(listener -> listener.onAssetBadges(badges));
    }

    @Override
    public void refreshBadgeStates() {
        List<BadgeBean> unlocked = new ArrayList<>();
        for (BadgeBean badge : getAssetBadges()) {
            if (isRecorded(badge, false)) {
                unlocked.add(badge);
            }
        }
        notifyListener(listener -> listener.onStoredBadges(unlocked));
    }

    @Override
    public void refresh() {
        // Both values are computed before any listener is notified, so every listener gets the
        // same results.
        List<BadgeBeanEntity> today = getTodayEntities();
        BadgeBean current = getCurrentBadge();
        notifyListener(listener -> listener.onTodayEntities(today));
        notifyListener(listener -> listener.onCurrentBadge(current));
    }
}
