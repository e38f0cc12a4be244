/*
 * Declares how the after-drink flow reads its launching intent, exposes the parsed origin, scene
 * and auto-drink flag, and forwards them onward.
 */
package app.drink.flow;

import android.app.Activity;
import android.content.Intent;

import cm.lib.core.in.ICMMgr;

public interface AfterDrinkMgr extends ICMMgr {

    void handleIntent(Intent intent);

    boolean isAutoDrink();

    String getFrom();

    String getScene();

    void startNextActivity(Activity activity, Class<?> toClass, boolean finish);
}
