package sdk.logic.core.module.in;

import cm.lib.core.in.ICMMgr;

/**
 * Registered in CMLogicFactory; no caller asks it for anything yet.
 */
public interface IModuleMgr extends ICMMgr {
}
