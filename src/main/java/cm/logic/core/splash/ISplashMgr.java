/*
 * A manager contract with ICMMgr as its base: dealIntent takes an Intent and returns a boolean,
 * and the other methods set up its state.
 */
package cm.logic.core.splash;

import android.content.Intent;

import java.util.List;

import cm.lib.core.in.ICMMgr;

public interface ISplashMgr extends ICMMgr {

    void init();

    void init(long timeAt);

    void setEnable(boolean enable);

    void setCustomActivityList(List<Class> clazz);

    void setTime(long time);

    boolean dealIntent(Intent intent);
}
