/*
 * Manager contract for levels: it combines ICMMgr and LevelListener observer registration with
 * level lookup, storage, increment and goal queries.
 */
package app.level;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import com.draratia.app.core.bean.LevelBean;

public interface LevelMgr extends ICMMgr, ICMObserver<LevelListener> {
    LevelBean getLevel(int level);
    int getStepCount();
    int increaseStepCount();
    void saveLevel(LevelBean level);
    int getGoalForLevel(int level);
}
