/*
 * Contract for an app-wide manager with one init step and one destroy step.
 */
package app.lifecycle;

import cm.lib.core.in.ICMMgr;

/**
 * 应用生命周期
 */
public interface AppLifecycle extends ICMMgr{

    void init();

    void destroy();
}
