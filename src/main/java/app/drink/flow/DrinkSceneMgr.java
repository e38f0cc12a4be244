/*
 * Declares the drink-scene state read from a launching intent (origin, scene, auto-drink and guide
 * flags), plus logging and release of the drink-complete interstitial.
 */
package app.drink.flow;

import android.content.Intent;

import cm.lib.core.in.ICMMgr;

/**
 * Drink complete interstitial ads
 */
public interface DrinkSceneMgr extends ICMMgr {

    boolean isAutoDrink();

    void parseIntent(Intent intent);

    boolean isFromGuide();

    String getFrom();

    String getScene();

    void setFromMain();

    void onDestroy();

    void clearFrom();

    void showDrinkInterstitial();
}
