/*
 * Keeps the process-wide settings taken from CMInitConfig in static fields and builds the server
 * URLs from them. init must run first, because until then every path field is null. init copies
 * the config, builds each endpoint path from the package name, then sets the application on three
 * factories, registers them with UtilsJson and initializes environment, network, encryption and
 * logging. In the main process only, it then starts the background services, managers and ad
 * reporting.
 */
package cm.logic.utils;

import android.Manifest;
import android.app.Application;
import android.content.Context;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMSession;
import cm.lib.core.in.ICMWakeMgr;
import cm.lib.tool.CrashHandler;
import cm.lib.utils.UtilsAlive;
import cm.lib.utils.UtilsEncrypt;
import cm.lib.utils.UtilsEnv;
import cm.lib.utils.UtilsInstall;
import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;
import cm.lib.utils.UtilsNetwork;
import cm.lib.utils.UtilsOa;
import cm.lib.utils.UtilsPermissions;
import cm.lib.utils.UtilsSp;
import cm.lib.utils.UtilsSystem;
import cm.logic.CMLogicFactory;
import cm.logic.core.config.in.IConfigMgr;
import cm.logic.core.status.IAppStatusMgr;
import cm.tt.cmmediationchina.CMMediationFactory;

import androidx.annotation.NonNull;

public class UtilsLogic {

    /**
     * These fields hold only the path part, "/api/v7/<endpoint>/" followed by the package name.
     * Each getter adds the host according to sNewApi.
     */
    public static String sConfigURL;
    public static String sCountryURL;
    public static String sLogURL;
    public static String sCrashURL;
    public static String sTTRetentionURL;
    public static String sPostLoadURL;
    public static String sUpdateURL;
    public static String sPostLoadDelayURL;
    public static String sPostLoadKeyURL;
    public static String sPostLoadRefuseURL;
    public static String sPostLoadIpuURL;

    /**
     * SharedPreferences key for the local log switch, written by setIsLocalLogOn and read by
     * isLocalLogOn.
     */
    public static final String VALUE_LOCAL_LOG_SP_KEY = "local_log_on";

    public static boolean sNewApi;
    public static String sDomain;
    public static String sKeySecret;

    public static String sFlavor;
    public static CMInitConfig sCMInitConfig;
    public static String sChannel = "";

    public static boolean sIsDebug;

    /**
     * In new API mode each endpoint lives on a subdomain chosen by its group: "conf" for config,
     * country, update and compat, "log" for log and crash, "callback" for the postload family.
     * Otherwise the path goes to UtilsNetwork.getURL, which init has given the same domain.
     */
    public static String getConfigURL() {
        if (sNewApi) {
            return getNewServerUrl("conf") + sConfigURL;
        }
        return UtilsNetwork.getURL(sConfigURL);
    }

    public static String getCountryURL() {
        if (sNewApi) {
            return getNewServerUrl("conf") + sCountryURL;
        }
        return UtilsNetwork.getURL(sCountryURL);
    }

    public static String getLogURL() {
        if (sNewApi) {
            return getNewServerUrl("log") + sLogURL;
        }
        return UtilsNetwork.getURL(sLogURL);
    }

    public static String getCrashURL() {
        if (sNewApi) {
            return getNewServerUrl("log") + sCrashURL;
        }
        return UtilsNetwork.getURL(sCrashURL);
    }

    /**
     * Uses the sPostLoadURL path, the "/toutiao/postload/" endpoint.
     */
    public static String getTTActivateURL() {
        if (sNewApi) {
            return getNewServerUrl("callback") + sPostLoadURL;
        }
        return UtilsNetwork.getURL(sPostLoadURL);
    }

    public static String getTTRetentionURL() {
        if (sNewApi) {
            return getNewServerUrl("callback") + sTTRetentionURL;
        }
        return UtilsNetwork.getURL(sTTRetentionURL);
    }

    public static String getUpdateURL() {
        if (sNewApi) {
            return getNewServerUrl("conf") + sUpdateURL;
        }
        return UtilsNetwork.getURL(sUpdateURL);
    }

    public static String getPostLoadDelayUrl() {
        if (sNewApi) {
            return getNewServerUrl("callback") + sPostLoadDelayURL;
        }
        return UtilsNetwork.getURL(sPostLoadDelayURL);
    }

    public static String getPostLoadKeyUrl() {
        if (sNewApi) {
            return getNewServerUrl("callback") + sPostLoadKeyURL;
        }
        return UtilsNetwork.getURL(sPostLoadKeyURL);
    }

    public static String getPostLoadIpuUrl() {
        if (sNewApi) {
            return getNewServerUrl("callback") + sPostLoadIpuURL;
        }
        return UtilsNetwork.getURL(sPostLoadIpuURL);
    }

    public static String getPostLoadRefuseUrl() {
        if (sNewApi) {
            return getNewServerUrl("callback") + sPostLoadRefuseURL;
        }
        return UtilsNetwork.getURL(sPostLoadRefuseURL);
    }

    public static String getNewServerUrl(String type) {
        return "https://" + type + "." + sDomain;
    }


    /**
     * Takes an arbitrary caller path and always uses the "conf" host in new API mode. The path
     * should start with "/" for the same reason as the fixed paths.
     */
    public static String getCompatURL(String path) {
        if (sNewApi) {
            return getNewServerUrl("conf") + path;
        }
        return UtilsNetwork.getURL(path);
    }

    /**
     * A null application returns before any static field is set, leaving every getter with null
     * paths.
     */
    public static void init(Application application, @NonNull CMInitConfig config) {
        if (application == null)
            return;
        sCMInitConfig = config;
        sNewApi = config.isNewApi();
        sDomain = config.getDomain();
        sKeySecret = config.getKeySecret();

        sFlavor = config.getFlavor();

        // sIsDebug must be set before isLocalLogOn runs and before CrashHandler.init, since both
        // read it.
        sIsDebug = sCMInitConfig.isDebugMode();
        sChannel = sCMInitConfig.getFlavorChannel();
        String packageName = application.getPackageName();
        sConfigURL = "/api/v7/config/" + packageName;
        sCountryURL = "/api/v7/country/" + packageName;
        sLogURL = "/api/v7/log/" + packageName;
        sCrashURL = "/api/v7/crash/" + packageName;
        sPostLoadURL = "/api/v7/toutiao/postload/" + packageName;
        sTTRetentionURL = "/api/v7/toutiao/postload_retention/" + packageName;
        sUpdateURL = "/api/v7/upgrade/" + packageName;
        sPostLoadDelayURL = "/api/v7/toutiao/postload_delay/" + packageName;
        sPostLoadRefuseURL = "/api/v7/toutiao/postload_refused/" + packageName;
        sPostLoadKeyURL = "/api/v7/toutiao/postload_key/" + packageName;
        sPostLoadIpuURL = "/api/v7/toutiao/postload_ipu/" + packageName;

        // The crash handler's flag is the inverse of debug mode, as is the first flag passed to
        // UtilsLog.init.
        CrashHandler.init(!sIsDebug);
        // Each factory must have the application before it is registered with UtilsJson or asked
        // to create managers below.
        SolroVexFactory.setApplication(application);
        CMLogicFactory.setApplication(application);
        CMMediationFactory.setApplication(application);

        UtilsJson.addFactory(SolroVexFactory.getInstance());
        UtilsJson.addFactory(CMMediationFactory.getInstance());
        UtilsJson.addFactory(CMLogicFactory.getInstance());

        UtilsEnv.init(application, sFlavor);
        UtilsNetwork.init(sDomain);
        UtilsEncrypt.init(sKeySecret);
        // Runs after the URL paths are built and UtilsNetwork.init has the domain, so getLogURL
        // and getCrashURL produce complete addresses in either mode.
        UtilsLog.init(application, !sIsDebug, isLocalLogOn(), getLogURL(), getCrashURL(), null);
        // Channel "c1" and campaign "m2" give "utm_source=c1&utm_medium=m2". The values are not
        // URL-encoded.
        UtilsEnv.setReferrer("utm_source=" + sCMInitConfig.getFlavorChannel() + "&utm_medium=" + sCMInitConfig.getFlavorCampaign());

        // 初始化服务
        if (UtilsSystem.isMainProcess(application)) {
            // Only the main process runs these services, managers and ad reporting. Other
            // processes stop after configuration, factory setup and logging.
            UtilsOa.init(application);
            UtilsInstall.init(application);
            UtilsAlive.init(application);
            CMLogicFactory.getInstance().createInstance(IAppStatusMgr.class).init(application);
            SolroVexFactory.getInstance().createInstance(ICMSession.class).init(application);
            SolroVexFactory.getInstance().createInstance(ICMWakeMgr.class).init();

            // Registers after the mediation factory has its application, because UtilsAdIpu
            // reaches the mediation manager through UtilsMgr.
            UtilsAdIpu.init();

            // For install type 1, postLoad gets 0 when READ_PHONE_STATE is granted and 2
            // otherwise.
            if (UtilsInstall.getInstallType() == 1) {
                UtilsMgr.getLogicMgr(IConfigMgr.class).postLoad(UtilsPermissions.hasPermission(application, Manifest.permission.READ_PHONE_STATE) ? 0 : 2);
            }
        }
    }

    /**
     * Debug mode forces local logging on. Otherwise the stored flag decides, and it defaults to
     * false.
     */
    public static boolean isLocalLogOn() {
        return sIsDebug || UtilsSp.getBoolean(VALUE_LOCAL_LOG_SP_KEY, false);
    }

    /**
     * Calls from other processes change neither the stored flag nor UtilsLog.
     */
    public static void setIsLocalLogOn(Context context, boolean isOn) {
        if (UtilsSystem.isMainProcess(context)) {
            UtilsSp.putBoolean(VALUE_LOCAL_LOG_SP_KEY, isOn);
            UtilsLog.setIsNeedLocalLog(isOn);
        }
    }
}
