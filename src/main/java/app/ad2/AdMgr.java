/*
 * Manager interface that adds one integer state setter to ICMMgr.
 */
package app.ad2;

import cm.lib.core.in.ICMMgr;

public interface AdMgr extends ICMMgr {
    void setState(int state);
}
