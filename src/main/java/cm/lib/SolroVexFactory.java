/*
 * Factory of the library's core services. The constructor maps each service interface to its
 * implementation class. getInstance lazily creates one shared factory with double-checked locking
 * on the volatile field. setApplication stores the application context in a static field for
 * getApplication, which returns null until it is set.
 */
package cm.lib;

import android.content.Context;

import java.util.HashMap;

import cm.lib.core.im.CMABTest;
import cm.lib.core.im.CMFactory;
import cm.lib.core.im.CMHttp;
import cm.lib.core.im.CMSession;
import cm.lib.core.im.CMThreadPool;
import cm.lib.core.im.CMTimer2;
import cm.lib.core.im.CMWakeMgr;
import cm.lib.core.in.ICMABTest;
import cm.lib.core.in.ICMFactory;
import cm.lib.core.in.ICMHttp;
import cm.lib.core.in.ICMObj;
import cm.lib.core.in.ICMSession;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMTimer;
import cm.lib.core.in.ICMWakeMgr;

/**
 * The library's factory: timers (a new one each call), thread pool, HTTP, wake, session and A/B
 * test (one each).
 */
public class SolroVexFactory extends CMFactory {

    public static Context sContext;

    public static volatile ICMFactory sICMFactory;

    public static Context getApplication() {
        return sContext;
    }

    public static void setApplication(Context context) {
        sContext = context;
    }

    /**
     * The volatile field makes the factory fully built before other threads see it, and the second
     * check inside the lock lets only the first caller create it.
     */
    public static ICMFactory getInstance() {
        if (sICMFactory == null) {
            synchronized (SolroVexFactory.class) {
                if (sICMFactory == null) {
                    sICMFactory = new SolroVexFactory();
                }
            }
        }
        return sICMFactory;
    }

    public SolroVexFactory() {
        mCMFactoryInterfaceMap = new HashMap<>();
        // The timer entry gets a null instance array, while each other entry gets a one-slot array
        // holding null. This split matches the class comment's new timer per call versus one
        // shared instance.
        mCMFactoryInterfaceMap.put(ICMTimer.class, new CMFactoryImplementMap(new Class[]{CMTimer2.class}, null));
        mCMFactoryInterfaceMap.put(ICMThreadPool.class, new CMFactoryImplementMap(new Class[]{CMThreadPool.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(ICMHttp.class, new CMFactoryImplementMap(new Class[]{CMHttp.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(ICMWakeMgr.class, new CMFactoryImplementMap(new Class[]{CMWakeMgr.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(ICMSession.class, new CMFactoryImplementMap(new Class[]{CMSession.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(ICMABTest.class, new CMFactoryImplementMap(new Class[]{CMABTest.class}, new ICMObj[]{null}));
    }
}
