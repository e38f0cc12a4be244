/*
 * Subinterface of ICMMgr that adds no members of its own.
 */
package app.mediation.api;

import cm.lib.core.in.ICMMgr;

public interface CmMgrBase extends ICMMgr {

}
