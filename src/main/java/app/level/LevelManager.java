/*
 * Keeps the user's level. The current value lives in UserProfile, while dated level records are
 * stored in an ObjectBox box of LevelBeanEntity. increaseStepCount reads, bumps and writes the
 * UserProfile level and then notifies registered LevelListeners. saveLevel and getLevel copy
 * fields between LevelBean and its entity, and both return early when the BoxStore is missing or
 * closed.
 */
package app.level;

import cm.lib.core.im.CMObserver;

import app.data.DatabaseHolder;
import app.data.ServiceFactory;
import app.profile.UserProfile;

import com.draratia.app.core.bean.LevelBean;
import com.draratia.app.core.bean.LevelBeanEntity;
import com.draratia.app.core.bean.LevelBeanEntity_;

import io.objectbox.BoxStore;

import io.objectbox.Box;
import io.objectbox.query.Query;

public class LevelManager extends CMObserver<LevelListener> implements LevelMgr {
    public BoxStore boxStore;
    public Box<LevelBeanEntity> levelBox;
    /**
     * Unit for the goal table in getGoalForLevel; changing it rescales every goal from level 2
     * upward.
     */
    public int baseSteps = 1000;
    public UserProfile stepPrefs;

    public LevelManager() {
        boxStore = DatabaseHolder.getBoxStore();
        if (boxStore != null) {
            // levelBox stays null when no BoxStore is available; the null and isClosed checks in
            // saveLevel and getLevel keep it from being used then.
            levelBox = boxStore.boxFor(LevelBeanEntity.class);
        }
        stepPrefs = ServiceFactory.getInstance().createInstance(UserProfile.class);
    }

    @Override
    public void saveLevel(LevelBean levelBean) {
        if (boxStore == null || boxStore.isClosed()) {
            return;
        }
        LevelBeanEntity entity = new LevelBeanEntity();
        entity.setLevel(levelBean.getLevel());
        entity.setCreatTime(levelBean.getCreatTime());
        levelBox.put(entity);
    }

    @Override
    public int getStepCount() {
        // Returns the current level stored in UserProfile, not a step total.
        return stepPrefs.getCurrentLevel();
    }

    @Override
    public LevelBean getLevel(int position) {
        if (boxStore == null || boxStore.isClosed()) {
            return null;
        }
        Query<LevelBeanEntity> query = levelBox.query().equal(LevelBeanEntity_.level, position)
                .build();
        LevelBeanEntity levelBeanEntity;
        try {
            // findFirst gives the first entity with that level, or null. The query is closed in
            // finally even if the lookup throws.
            levelBeanEntity = query.findFirst();
        } finally {
            query.close();
        }
        if (levelBeanEntity != null) {
            LevelBean levelBean = new LevelBean();
            levelBean.setLevel(levelBeanEntity.getLevel());
            levelBean.setCreatTime(levelBeanEntity.getCreatTime());
            return levelBean;
        }
        return null;
    }

    @Override
    public int increaseStepCount() {
        int newLevel = stepPrefs.getCurrentLevel() + 1;
        stepPrefs.setCurrentLevel(newLevel);
        // Listeners receive the new level only after it is written, so reading UserProfile from a
        // callback already sees it.
        notifyListener(listener -> listener.onLevelChanged(newLevel));
        return newLevel;
    }

    @Override
    public int getGoalForLevel(int level) {
        // Level 7 is baseSteps squared, 1,000,000 with the default 1000. Levels 2 to 6 scale
        // linearly, so level 3 gives 50,000, and level 1 needs 1. Any level outside 1 to 7 returns
        // Integer.MAX_VALUE.
        switch (level) {
            case 1: return 1;
            case 2: return 20 * baseSteps;
            case 3: return 50 * baseSteps;
            case 4: return 100 * baseSteps;
            case 5: return 250 * baseSteps;
            case 6: return 500 * baseSteps;
            case 7: return baseSteps * baseSteps;
            default: return Integer.MAX_VALUE;
        }
    }
}
