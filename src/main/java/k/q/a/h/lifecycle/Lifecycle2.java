/*
 * Manager contract with an init step and a destroy step.
 */
package k.q.a.h.lifecycle;

import cm.lib.core.in.ICMMgr;

public interface Lifecycle2 extends ICMMgr {

    void init();

    void destroy();
}
