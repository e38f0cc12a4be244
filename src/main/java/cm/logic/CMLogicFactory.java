/*
 * Process-wide factory that records which concrete class serves each manager interface, so callers
 * ask for an interface and get the mapped implementation through the inherited createInstance. It
 * also holds a static Context that callers set and read. A single lazily built instance is shared
 * through getInstance.
 */
package cm.logic;

import android.content.Context;

import cm.lib.core.im.CMFactory;
import cm.lib.core.in.ICMFactory;
import cm.lib.core.in.ICMObj;
import cm.logic.core.eltaRo.IEltaRoManager;
import cm.logic.core.config.in.IConfigMgr;
import cm.logic.core.init.in.IInitMgr;
import cm.logic.core.splash.ISplashMgr;
import cm.logic.core.status.IAppStatusMgr;
import cm.logic.update.CheckUpdateApkMgr;
import cm.logic.update.ICheckUpdateApkMgr;

import app.ad2.AdMgr;
import app.core.report.im.ReportMgr;
import app.core.report.in.IReportMgr;
import app.ad2.DefaultAdMgr;
import app.eltaro.EltaRoMgr;
import app.init.InitMgrImpl;
import app.splash.SplashMgrImpl;
import config.impl.ConfigMgrImpl;
import sdk.logic.feature.status.AppStatusMgr;

import java.util.HashMap;

public class CMLogicFactory extends CMFactory {

    /**
     * Null until setApplication is called; getApplication just returns it.
     */
    public static Context sContext;

    public static volatile ICMFactory sICMFactory;

    public static Context getApplication() {
        return sContext;
    }

    public static void setApplication(Context context) {
        sContext = context;
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the lock keeps two threads from both constructing one.
     */
    public static ICMFactory getInstance() {
        if (sICMFactory == null) {
            synchronized (CMLogicFactory.class) {
                if (sICMFactory == null) {
                    sICMFactory = new CMLogicFactory();
                }
            }
        }
        return sICMFactory;
    }

    /**
     * Each entry maps an interface to a one-element array of implementation classes and a matching
     * one-element ICMObj array holding null; adding a manager means adding a line here.
     */
    public CMLogicFactory() {
        mCMFactoryInterfaceMap = new HashMap<>();
        mCMFactoryInterfaceMap.put(IConfigMgr.class, new CMFactoryImplementMap(new Class[]{ConfigMgrImpl.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(IAppStatusMgr.class, new CMFactoryImplementMap(new Class[]{AppStatusMgr.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(AdMgr.class, new CMFactoryImplementMap(new Class[]{DefaultAdMgr.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(ICheckUpdateApkMgr.class, new CMFactoryImplementMap(new Class[]{CheckUpdateApkMgr.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(ISplashMgr.class, new CMFactoryImplementMap(new Class[]{SplashMgrImpl.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(IInitMgr.class, new CMFactoryImplementMap(new Class[]{InitMgrImpl.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(IReportMgr.class, new CMFactoryImplementMap(new Class[]{ReportMgr.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(IEltaRoManager.class, new CMFactoryImplementMap(new Class[]{EltaRoMgr.class}, new ICMObj[]{null}));
        // IModuleMgr and its implementation are named by full package path, as they are not
        // imported.
        mCMFactoryInterfaceMap.put(sdk.logic.core.module.in.IModuleMgr.class, new CMFactoryImplementMap(new Class[]{sdk.logic.core.module.im.ModuleMgr.class}, new ICMObj[]{null}));
    }
}
