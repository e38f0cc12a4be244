/*
 * Registers, for each mediation interface, the implementation class that the CMFactory base is
 * given, and exposes one lazily created, process-wide instance of that registry. The AdMgr entry
 * is built from the platform class array, so adding a class to that array also gives it its own
 * instance slot. Static fields hold the application context set through setApplication, an
 * activity reference and a debug flag. setApplication should run early in each process, because
 * for secondary processes it also sets up WebView storage.
 */
package cm.tt.cmmediationchina;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.annotation.RestrictTo;

import app.mediation.api.AdMgr;
import app.mediation.api.CmMgrBase;
import app.mediation.impl.MediationMgr2;

import cm.lib.core.im.CMFactory;
import cm.lib.core.in.ICMObj;
import cm.lib.utils.UtilsSystem;
import cm.tt.cmmediationchina.core.bean.AdItem;
import cm.tt.cmmediationchina.core.im.AdSdkParamsMgr;
import cm.tt.cmmediationchina.core.im.MediationConfig;
import cm.tt.cmmediationchina.core.im.MediationMgr;
import cm.tt.cmmediationchina.core.in.IAdItem;
import cm.tt.cmmediationchina.core.in.IAdSdkParamsManager;
import cm.tt.cmmediationchina.core.in.IMediationConfig;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import java.util.HashMap;

import plainad.PlainAdPlatform;

public class CMMediationFactory extends CMFactory {

    public static volatile CMMediationFactory sICMFactory;
    public static Context sContext;
    public static Activity sActivity;
    public static boolean sDebug = false;

    /**
     * The ad platforms (one stand-in, stubs/plainad); getPlatformClassArray hands out this same
     * array object.
     */
    public final Class<?>[] mPlatformClazzs = new Class<?>[]{PlainAdPlatform.class};

    public CMMediationFactory() {
        super();
        // The inherited map is replaced with a fresh one, so only the entries added below are
        // registered.
        mCMFactoryInterfaceMap = new HashMap<>();
        // Each entry pairs an interface with its implementation class and a parallel array of
        // instance slots, one per class, all starting as null.
        mCMFactoryInterfaceMap.put(IMediationMgr.class, new CMFactoryImplementMap(new Class<?>[]{MediationMgr.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(IMediationConfig.class, new CMFactoryImplementMap(new Class<?>[]{MediationConfig.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(IAdItem.class, new CMFactoryImplementMap(new Class<?>[]{AdItem.class}, new ICMObj[]{null}));
        mCMFactoryInterfaceMap.put(IAdSdkParamsManager.class, new CMFactoryImplementMap(new Class<?>[]{AdSdkParamsMgr.class}, new ICMObj[]{null}));

        mCMFactoryInterfaceMap.put(CmMgrBase.class, new CMFactoryImplementMap(new Class<?>[]{MediationMgr2.class}, new ICMObj[]{null}));
        // One instance slot per platform class.
        mCMFactoryInterfaceMap.put(AdMgr.class, new CMFactoryImplementMap(mPlatformClazzs, new ICMObj[mPlatformClazzs.length]));
    }

    /**
     * 单例获取
     */
    public static CMMediationFactory getInstance() {
        // Double-checked locking; the field is volatile, so other threads see a fully built
        // instance.
        if (sICMFactory == null) {
            synchronized (CMMediationFactory.class) {
                if (sICMFactory == null) {
                    sICMFactory = new CMMediationFactory();
                }
            }
        }
        return sICMFactory;
    }

    /**
     * Returns null until setApplication has been called in this process.
     */
    public static Context getApplication() {
        return sContext;
    }

    /**
     * 非主进程时为 WebView 设置数据目录后缀
     */
    public static void setApplication(Context context) {
        sContext = context;
        // From Android 9 (API 28) WebView data cannot be shared between processes, so each
        // non-main process gets a suffix taken from its process name. The call must happen before
        // any WebView is used in that process, otherwise Android throws; older API levels lack the
        // method.
        if (!UtilsSystem.isMainProcess(sContext) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = UtilsSystem.getMyProcessName(sContext);
            WebView.setDataDirectorySuffix(processName);
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public Class<?>[] getPlatformClassArray() {
        return mPlatformClazzs;
    }
}
