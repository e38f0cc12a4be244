/*
 * Gives typed access to managers by routing each lookup to one of three factories:
 * SolroVexFactory, CMLogicFactory, or CMMediationFactory for the mediation manager.
 */
package cm.logic.utils;

import cm.lib.SolroVexFactory;
import cm.logic.CMLogicFactory;
import cm.tt.cmmediationchina.CMMediationFactory;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

public class UtilsMgr {

    public static <T> T getLibMgr(Class<T> manager) {
        return SolroVexFactory.getInstance().createInstance(manager);
    }

    public static <T> T getLogicMgr(Class<T> manager) {
        return CMLogicFactory.getInstance().createInstance(manager);
    }

    /**
     * Shorthand used by UtilsAdIpu to reach IMediationMgr.
     */
    public static IMediationMgr getMediationMgr() {
        return CMMediationFactory.getInstance().createInstance(IMediationMgr.class);
    }
}
