/*
 * Declares the three scene hooks at which AdScheduler preloads the drink-complete interstitial and
 * view_got ads.
 */
package app.drink.flow;

import cm.lib.core.in.ICMMgr;

public interface AdTrigger extends ICMMgr {

    /**
     * 在主界面create的时候触发，预加载查看激励以及插屏广告
     */
    void showMainCreateAd();

    /**
     * 在闪屏界面的时候触发，预加载查看激励以及插屏广告
     */
    void showSplashAd();

    /**
     * 在application初始化之后的时候触发，预加载查看激励以及插屏广告
     */
    void showApplicationAd();
}
