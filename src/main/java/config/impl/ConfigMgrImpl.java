/*
 * Loads, downloads and applies the app configuration, which has three blocks: a general config, an
 * ad config and A/B test data, each kept as an encrypted file in the files directory. The load
 * methods read config.dat, ad.dat and ab_test.dat from disk. postLoadAndRequestConfig posts basic
 * device parameters to the config URL on the thread pool and, when the reply has code 1, applies
 * and saves the returned blocks. Every path ends in applyConfigs, which calls applyConfig for the
 * flags. configLoading is shared, so only one load or request runs at a time.
 */
package config.impl;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import cm.lib.SolroVexFactory;
import cm.lib.core.im.CMABTest;
import cm.lib.core.im.CMObserverIntelligence;
import cm.lib.core.in.ICMABTest;
import cm.lib.core.in.ICMHttp;
import cm.lib.core.in.ICMHttpListener;
import cm.lib.core.in.ICMHttpResult;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;
import cm.lib.utils.UtilsAlive;
import cm.lib.utils.UtilsEnv;
import cm.lib.utils.UtilsFile;
import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;
import cm.lib.utils.UtilsMMkv;
import cm.lib.utils.UtilsNetwork;
import cm.lib.utils.UtilsPermissions;
import cm.lib.utils.UtilsSp;
import cm.logic.CMLogicFactory;
import cm.logic.core.config.in.IConfigMgr;
import cm.logic.core.config.in.IConfigMgrListener;
import cm.logic.utils.UtilsLogic;
import cm.logic.utils.UtilsMgr;
import cm.tt.cmmediationchina.core.im.AdSdkParamsMgr;
import cm.tt.cmmediationchina.core.im.MediationMgr;
import cm.tt.cmmediationchina.core.in.IAdSdkParamsManager;
import cm.tt.cmmediationchina.core.in.IMediationMgr;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * IConfigMgrListener instances are held by the CMObserverIntelligence base; async load and request
 * completions are reported to them.
 */
public class ConfigMgrImpl extends CMObserverIntelligence<IConfigMgrListener> implements IConfigMgr {

    /**
     * Application context from CMLogicFactory, used for files, permissions, broadcasts and
     * starting the foreground service.
     */
    public Context context = null;
    /**
     * The thread pool and HTTP client come from SolroVexFactory in the constructor, so the factory
     * must be ready when this instance is created.
     */
    public ICMThreadPool threadPool = null;
    public ICMHttp http = null;
    /**
     * Set from the outcome of the last load or request, so a failed request clears it even after
     * an earlier load succeeded.
     */
    public boolean configLoaded = false;
    /**
     * True while an async load or remote request is in flight; the load methods and
     * postLoadAndRequestConfig return false up front while it is set.
     */
    public boolean configLoading = false;
    public JSONObject config = null;
    public JSONObject adConfig = null;
    /**
     * applyConfig passes each flag's current value as the fallback when reading its key from the
     * config block.
     */
    public boolean sdkInit = false;
    public boolean quitWhenRefuse = false;
    public boolean initAlive = false;
    public boolean spEnabled = false;
    public boolean foregroundNotif = true;

    public ConfigMgrImpl() {
        context = CMLogicFactory.getApplication();
        initServices();
    }

    private void initServices() {
        threadPool = SolroVexFactory.getInstance().createInstance(ICMThreadPool.class);
        http = SolroVexFactory.getInstance().createInstance(ICMHttp.class);
    }

    @Override
    public boolean canInitSdk() {
        return sdkInit;
    }

    @Override
    public boolean enableForegroundNotification() {
        return foregroundNotif;
    }

    @Override
    public JSONObject getAdConfig() {
        return adConfig;
    }

    @Override
    public JSONObject getConfig() {
        return config;
    }

    @Override
    public boolean isConfigLoaded() {
        return configLoaded;
    }

    @Override
    public boolean isConfigLoading() {
        return configLoading;
    }

    @Override
    public boolean isQuitWhenRefuse() {
        return quitWhenRefuse;
    }

    @Override
    public boolean isS_p() {
        return spEnabled;
    }

    @Override
    public boolean loadConfigSync() {
        // Only config.dat is checked for existence; ad.dat and ab_test.dat are loaded without a
        // check and passed on as the loader returns them.
        if (!UtilsFile.isExists(UtilsFile.makePath(context.getFilesDir().getAbsolutePath(), "config.dat"))) return false;
        // Refuses to read while an async load or request is running, so their result is not
        // overlapped.
        if (configLoading) return false;
        UtilsLog.logD("UtilsLog", "loadConfigSync");
        JSONObject config = UtilsJson.loadJsonFromFileWithDecrypt(context, "config.dat");
        JSONObject adConfig = UtilsJson.loadJsonFromFileWithDecrypt(context, "ad.dat");
        JSONObject testConfig = UtilsJson.loadJsonFromFileWithDecrypt(context, "ab_test.dat");
        // Runs on the calling thread and sets configLoaded directly; unlike the async paths it
        // never notifies listeners.
        configLoaded = applyConfigs(config, adConfig, testConfig, false);
        JSONObject result = new JSONObject();
        try {
            result.put("success", configLoaded);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UtilsLog.log("debug", "load_config", result);
        return configLoaded;
    }

    @Override
    public boolean loadConfigAsync() {
        if (!UtilsFile.isExists(UtilsFile.makePath(context.getFilesDir().getAbsolutePath(), "config.dat"))) return false;

        if (configLoading) return false;
        UtilsLog.logD("UtilsLog", "loadConfigAsync");
        // Set before scheduling, so a second call made before the worker starts is already
        // rejected; onComplete clears it.
        configLoading = true;
        // A one-element array lets onRun hand its result to onComplete, since a captured local
        // must be effectively final.
        boolean[] result = {false};
        threadPool.run(new ICMThreadPoolListener() {
            @Override
            public void onRun() {
                JSONObject config = UtilsJson.loadJsonFromFileWithDecrypt(context, "config.dat");
                JSONObject adConfig = UtilsJson.loadJsonFromFileWithDecrypt(context, "ad.dat");
                JSONObject testConfig = UtilsJson.loadJsonFromFileWithDecrypt(context, "ab_test.dat");
                // needSave is false, so the files are applied but not rewritten.
                result[0] = applyConfigs(config, adConfig, testConfig, false);
                JSONObject eventParams = new JSONObject();
                try {
                    eventParams.put("success", result[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                UtilsLog.log("debug", "load_config", eventParams);
            }

            @Override
            public void onMessage(Message message) {

            }

            @Override
            public void onComplete() {
                // Both flags are updated before listeners run, so a listener sees the finished
                // state and may start another load.
                configLoaded = result[0];
                configLoading = false;
                // Every registered listener receives onLoadConfigAsyncComplete with the same
                // result.
                List<IConfigMgrListener> listenerList = getListenerList();
                for (IConfigMgrListener listener : listenerList) {
                    listener.onLoadConfigAsyncComplete(result[0]);
                }
            }
        });
        // True means the load was scheduled, not that it succeeded; the outcome arrives through
        // the listeners.
        return true;
    }

    @Override
    public boolean postLoad(int eventType) {
        // A report-only request: it ignores configLoading, applies no config and only logs the
        // result, though a reply may clear the new-user flag.
        String url = UtilsLogic.getConfigURL();
        if (TextUtils.isEmpty(url)) return false;

        UtilsLog.logD("UtilsLog", "postLoad");
        threadPool.run(new ICMThreadPoolListener() {
            @Override
            public void onRun() {
                // eventType goes out as event_type with conf_type 0, and the whole parameter
                // object is sent as one JSON string in the basic form field.
                JSONObject params = buildBasicParams(eventType, 0);
                Map<String, String> form = new HashMap<>();
                form.put("basic", params.toString());
                JSONObject eventParams = new JSONObject();
                UtilsJson.JsonSerialization(eventParams, "para", params.toString());
                UtilsLog.log("debug", "post_load_request", eventParams);

                // cost_time is the wall-clock milliseconds spent in the synchronous POST on the
                // worker thread.
                long time = System.currentTimeMillis();
                ICMHttpResult result = http.requestToBufferByPostSync(url, form, null);
                long interval = System.currentTimeMillis() - time;

                if (result != null && result.isSuccess() && result.getBuffer() != null) {
                    JSONObject resultParams = new JSONObject();
                    UtilsJson.JsonSerialization(resultParams, "cost_time", interval);
                    try {
                        String jsonString = new String(result.getBuffer());
                        resultParams.put("success", result.isSuccess());
                        resultParams.put("exception", result.getException());
                        resultParams.put("content", jsonString);
                        // A reply that is not a JSON object throws here after the fields are
                        // added, so only the new-user update is skipped and the event is still
                        // logged.
                        saveNewUserFlag(new JSONObject(jsonString));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    UtilsLog.log("debug", "post_load_result", resultParams);
                } else {
                    // Failure event: exception is the literal null when there is no result, empty
                    // when the result has none, otherwise its text cut to 300 characters, e.g. a
                    // 450-character message keeps characters 0 to 299.
                    JSONObject resultParams = new JSONObject();
                    try {
                        resultParams.put("success", false);
                        String exception = "";
                        if (result == null) {
                            exception = "null";
                        } else {
                            if (!TextUtils.isEmpty(result.getException())) {
                                exception = result.getException();
                                if (exception.length() > 300) {
                                    exception = exception.substring(0, 300);
                                }
                            }
                        }
                        resultParams.put("exception", exception);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    UtilsJson.JsonSerialization(resultParams, "cost_time", interval);
                    UtilsLog.log("debug", "post_load_result", resultParams);
                }
            }
        });
        return true;
    }

    @Override
    public boolean postLoadAndRequestConfig() {
        // Without READ_PHONE_STATE the event type sent is 2 instead of 0; this call is always
        // forced and uses conf_type 2.
        boolean isGranted = UtilsPermissions.hasPermission(context, Manifest.permission.READ_PHONE_STATE);
        int simType = isGranted ? 0 : 2;
        return postLoadAndRequestConfig(true, simType, 2);
    }

    @Override
    public boolean requestConfigAsync(boolean force) {
        // The periodic form: force decides whether the one-hour throttle applies, with event type
        // 3 and conf_type 1.
        return postLoadAndRequestConfig(force, 3, 1);
    }

    @Override
    public boolean requestCountryAsync() {
        // A cached IP country makes this return false, so once a country is stored no further
        // requests are made.
        String ipCountry = UtilsEnv.getIPCountry(context);
        if (!TextUtils.isEmpty(ipCountry)) return false;

        String url = UtilsLogic.getCountryURL();
        if (TextUtils.isEmpty(url)) return false;

        // Uses the client's async POST with no form, so the method returns true as soon as the
        // request is issued.
        http.requestToBufferByPostAsync(url, null, null, null, new ICMHttpListener() {
            @Override
            public void onRequestToBufferByPostAsyncComplete(String url, Map<String, String> form, Object tag, ICMHttpResult result) {
                if (result != null && result.isSuccess() && result.getBuffer() != null) {
                    int code = -1;
                    JSONObject content = null;
                    try {
                        // The reply must be a JSON object with code 1 and a data object holding a
                        // country string; anything else leaves the stored country unchanged.
                        content = new JSONObject(new String(result.getBuffer()));
                        code = UtilsJson.JsonUnserialization(content, "code", -1).intValue();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (1 == code && content.has("data")) {
                            UtilsEnv.setIPCountry(context, content.getJSONObject("data").getString("country"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    JSONObject eventParams = new JSONObject();
                    try {
                        eventParams.put("success", result.isSuccess());
                        eventParams.put("exception", result.getException());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    UtilsLog.log("debug", "request_country", eventParams);
                } else {
                    JSONObject eventParams = new JSONObject();
                    try {
                        eventParams.put("success", false);
                        eventParams.put("exception", result == null ? "null" : result.getException());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    UtilsLog.log("debug", "request_country", eventParams);
                }
            }
        });
        return true;
    }

    @Override
    public boolean postLoadAndRequestConfig(boolean force, int simType, int idType) {
        // Guards run in order, a missing config URL, a running load or request, then the throttle,
        // each returning false without scheduling work.
        String url = UtilsLogic.getConfigURL();
        if (TextUtils.isEmpty(url)) return false;

        if (configLoading) return false;
        UtilsLog.logD("UtilsLog", "requestConfigAsync");
        // request_config_time holds the call time of the last successful request; with 0 meaning
        // none, the first unforced call always passes the throttle.
        long configTime = UtilsSp.getLong("request_config_time", 0);
        long time = System.currentTimeMillis();
        // Unless forced, skip when the last successful request is less than an hour old
        if (!force && time - configTime < (1 * 1000 * 60 * 60)) return false;

        // Throttle example: configTime 1,000,000 and time 3,400,000 differ by 2,400,000 ms, below
        // 3,600,000, so an unforced call returned false above. Past that point the flag is set
        // before scheduling so later calls are rejected until onComplete.
        configLoading = true;
        boolean[] result = {false};
        threadPool.run(new ICMThreadPoolListener() {
            @Override
            public void onRun() {
                // simType is sent as event_type and idType as conf_type, alongside the common
                // device parameters.
                JSONObject params = buildBasicParams(simType, idType);
                Map<String, String> form = new HashMap<>();
                form.put("basic", params.toString());
                JSONObject eventParams = new JSONObject();
                UtilsJson.JsonSerialization(eventParams, "url", url);
                UtilsJson.JsonSerialization(eventParams, "para", params.toString());
                UtilsLog.log("debug", "config_request", eventParams);

                // This local time shadows the outer one and only measures the request; the outer
                // value is what gets stored on success.
                long time = System.currentTimeMillis();
                ICMHttpResult httpResult = http.requestToBufferByPostSync(url, form, null);
                long interval = System.currentTimeMillis() - time;

                if (httpResult != null && httpResult.isSuccess() && httpResult.getBuffer() != null) {
                    int code = -1;
                    JSONObject data = null;
                    try {
                        // code defaults to -1; a reply without a data object throws after code is
                        // read, leaving data null and skipping saveNewUserFlag.
                        JSONObject content = new JSONObject(new String(httpResult.getBuffer()));
                        code = UtilsJson.JsonUnserialization(content, "code", -1).intValue();
                        data = content.getJSONObject("data");
                        saveNewUserFlag(content);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // config, ad and ab_test must all be present in data; if any is missing
                    // nothing is applied and the result stays false.
                    if (1 == code) {
                        try {
                            JSONObject config = data.getJSONObject("config");
                            JSONObject adConfig = data.getJSONObject("ad");
                            JSONObject testConfig = data.getJSONObject("ab_test");
                            // needSave true writes each received block back to its encrypted file,
                            // so the next disk load sees it.
                            result[0] = applyConfigs(config, adConfig, testConfig, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The success event includes the full reply text as content.
                    JSONObject resultParams = new JSONObject();
                    UtilsJson.JsonSerialization(resultParams, "cost_time", interval);
                    try {
                        resultParams.put("success", httpResult.isSuccess());
                        resultParams.put("exception", httpResult.getException());
                        resultParams.put("content", new String(httpResult.getBuffer()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    UtilsLog.log("debug", "config_result", resultParams);
                } else {
                    // Same failure shape as postLoad, with the exception text capped at 300
                    // characters.
                    JSONObject resultParams = new JSONObject();
                    try {
                        resultParams.put("success", false);
                        String exception = "";
                        if (httpResult == null) {
                            exception = "null";
                        } else {
                            if (!TextUtils.isEmpty(httpResult.getException())) {
                                exception = httpResult.getException();
                                if (exception.length() > 300) {
                                    exception = exception.substring(0, 300);
                                }
                            }
                        }
                        resultParams.put("exception", exception);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    UtilsJson.JsonSerialization(resultParams, "cost_time", interval);
                    UtilsLog.log("debug", "config_result", resultParams);
                }
            }

            @Override
            public void onMessage(Message message) {

            }

            @Override
            public void onComplete() {
                // Only a successful apply records the call time, so after a failed request the
                // next unforced call retries at once.
                if (result[0]) {
                    UtilsSp.putLong("request_config_time", time);
                }
                configLoaded = result[0];
                configLoading = false;
                // Listeners get onRequestConfigAsyncComplete after the flags are reset, through
                // the base class's notifyListener.
                notifyListener(listener -> {
                    listener.onRequestConfigAsyncComplete(result[0]);
                });
            }
        });
        return true;
    }

    /**
     * Each non-null block is applied on its own, and an exception in one block is caught so the
     * others still apply. The outer catch only sees what escapes those handlers, so a normal run
     * returns true even when every block is null.
     */
    private boolean applyConfigs(JSONObject config, JSONObject adConfig, JSONObject testConfig, boolean needSave) {
        try {
            if (config != null) {
                try {
                    UtilsLog.loggerD("config:\n" + config.toString());
                    // The whole received object is kept as config, while only its nested config
                    // object feeds the flags in applyConfig.
                    this.config = config;
                    if (config.has("config")) {
                        applyConfig(config.getJSONObject("config"));
                    }
                    // Saving follows applyConfig, so a throw there leaves the file unsaved while
                    // this.config is already replaced.
                    if (needSave) {
                        UtilsJson.saveJsonToFileWithEncrypt(context, "config.dat", config);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (adConfig != null) {
                try {
                    this.adConfig = adConfig;
                    UtilsLog.loggerD("ad:\n" + adConfig.toString());
                    // The same ad JSON goes to UtilsJson.JsonUnserialization twice, once with the
                    // ad SDK parameter types and once with the mediation types.
                    UtilsJson.JsonUnserialization(adConfig, IAdSdkParamsManager.class, AdSdkParamsMgr.class);
                    UtilsJson.JsonUnserialization(adConfig, IMediationMgr.class, MediationMgr.class);
                    if (needSave) {
                        UtilsJson.saveJsonToFileWithEncrypt(context, "ad.dat", adConfig);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Server A/B data replaces the cache only when its hit app version is greater than the
            // cached one, e.g. cached 5 and received 6 applies and saves, while 6 against 6 does
            // nothing.
            if (testConfig != null) {
                try {
                    UtilsLog.loggerD("ABTest:\n" + testConfig.toString());
                    if (needSave) {
                        CMABTest data = new CMABTest();
                        data.Deserialization(testConfig);
                        JSONObject cacheJson = UtilsJson.loadJsonFromFileWithDecrypt(context, "ab_test.dat");
                        CMABTest cacheData = new CMABTest();
                        cacheData.Deserialization(cacheJson);
                        if (cacheData.getHitAppVersion() < data.getHitAppVersion()) {
                            UtilsJson.JsonUnserialization(testConfig, ICMABTest.class, CMABTest.class);
                            UtilsJson.saveJsonToFileWithEncrypt(context, "ab_test.dat", testConfig);
                        }
                    } else {
                        CMABTest data = new CMABTest();
                        data.Deserialization(testConfig);
                        // Data read from disk gets no version check; it is applied only when it
                        // carries a non-empty hit key.
                        if (!TextUtils.isEmpty(data.getHitKey())) {
                            UtilsJson.JsonUnserialization(testConfig, ICMABTest.class, CMABTest.class);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the feature flags from the nested config object and applies their side effects; it
     * runs on every load and request, so each run re-decides ad enablement and the foreground
     * service.
     */
    public void applyConfig(JSONObject config) {
        List<String> noAds = new ArrayList<>();
        UtilsJson.JsonUnserialization(config, "no_ad_channel_list", noAds, String.class, null, null);
        // Ads are disabled only when the current channel appears in no_ad_channel_list; a null
        // channel or an empty list enables them.
        if (UtilsLogic.sChannel != null && noAds.contains(UtilsLogic.sChannel)) {
            UtilsMgr.getMediationMgr().setAdEnable(false);
        } else {
            UtilsMgr.getMediationMgr().setAdEnable(true);
        }
        // s_i is also pushed to UtilsPermissions right after it is read.
        sdkInit = UtilsJson.JsonUnserialization(config, "s_i", sdkInit).booleanValue();
        UtilsPermissions.setSi(sdkInit);
        quitWhenRefuse = UtilsJson.JsonUnserialization(config, "p_c", quitWhenRefuse).booleanValue();
        initAlive = UtilsJson.JsonUnserialization(config, "i_a", initAlive).booleanValue();
        // init_alive is written to the logic_config store only when true, so a later false here
        // does not clear the stored value.
        if (initAlive) {
            MMKV.mmkvWithID("logic_config", 4).putBoolean("init_alive", initAlive);
        }
        spEnabled = UtilsJson.JsonUnserialization(config, "s_p", spEnabled).booleanValue();
        foregroundNotif = UtilsJson.JsonUnserialization(config, "s_n", foregroundNotif).booleanValue();
        // Each apply either starts the foreground service through UtilsAlive or broadcasts
        // action_stop_foreground_service, depending on s_n.
        if (enableForegroundNotification()) {
            UtilsAlive.startForegroundService(context);
        } else {
            context.sendBroadcast(new Intent("action_stop_foreground_service"));
        }
    }

    /**
     * Builds on UtilsNetwork's basic parameters with interface_version 3, the new-user flag, the
     * current time and the flavor channel and campaign from UtilsLogic.sCMInitConfig, which must
     * already be set.
     */
    private JSONObject buildBasicParams(int simType, int idType) {
        JSONObject params = UtilsNetwork.getBasicRequestParam(context);
        UtilsJson.JsonSerialization(params, "interface_version", 3);
        UtilsJson.JsonSerialization(params, "event_type", simType);
        UtilsJson.JsonSerialization(params, "conf_type", idType);
        UtilsJson.JsonSerialization(params, "is_new", isNewUser());
        UtilsJson.JsonSerialization(params, "time", System.currentTimeMillis());
        UtilsJson.JsonSerialization(params, "channel", UtilsLogic.sCMInitConfig.getFlavorChannel());
        UtilsJson.JsonSerialization(params, "campaign", UtilsLogic.sCMInitConfig.getFlavorCampaign());
        return params;
    }

    /**
     * Any reply carrying a code_event_action other than -1 marks the user as no longer new; the
     * flag only ever moves from true to false here.
     */
    private void saveNewUserFlag(JSONObject configContent) {
        int code = -1;
        code = UtilsJson.JsonUnserialization(configContent, "code_event_action", code).intValue();
        if (code != -1) {
            boolean isNew = UtilsMMkv.getBoolean("logic_is_new_user", true);
            if (isNew)
                UtilsMMkv.putBoolean("logic_is_new_user", false);
        }
    }

    /**
     * Defaults to true until a reply clears logic_is_new_user; the value is sent as is_new on
     * every request.
     */
    public boolean isNewUser() {
        return UtilsMMkv.getBoolean("logic_is_new_user", true);
    }
}
