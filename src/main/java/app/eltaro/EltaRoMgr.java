/*
 * Reports ad and key events to a server. Each public entry builds a JSON body of device
 * identifiers, event type 0, time, channel and campaign, then hands it to postRequest with either
 * the key URL or the ipu URL. postRequest sends that body as one form field named data by
 * asynchronous POST and logs the request and its outcome under a postload_ tag. When a reply for
 * type splash carries code 1, it replaces the shared timer with a three-minute timer that asks the
 * config manager to refresh. The context is taken from the application at construction and feeds
 * every device-identifier lookup.
 */
package app.eltaro;

import android.content.Context;
import android.text.TextUtils;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMHttp;
import cm.lib.core.in.ICMHttpListener;
import cm.lib.core.in.ICMHttpResult;
import cm.lib.core.in.ICMTimer;
import cm.lib.core.in.ICMTimerListener;
import cm.lib.utils.UtilsEnv;
import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;
import cm.lib.utils.UtilsOa;
import cm.logic.CMLogicFactory;
import cm.logic.core.eltaRo.IEltaRoManager;
import cm.logic.core.config.in.IConfigMgr;
import cm.lib.utils.UtilsEncrypt;
import cm.logic.utils.UtilsLogic;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EltaRoMgr implements IEltaRoManager {

    /**
     * Shared across responses: a later splash success stops the running timer before replacing it,
     * so the countdown restarts instead of a second one being added.
     */
    public ICMTimer timer;
    public Context context;

    public EltaRoMgr() {
        this.context = CMLogicFactory.getApplication();
    }

    /**
     * The body is used twice: the params map carries it as the data form field for the server,
     * while requestJson only bundles data, type and url for the request log line.
     */
    private void postRequest(JSONObject data,String url, final String type) {
        Map<String, String> params = new HashMap<>();
        params.put("data", data.toString());
        ICMHttp http = SolroVexFactory.getInstance().createInstance(ICMHttp.class);
        JSONObject requestJson = new JSONObject();
        UtilsJson.JsonSerialization(requestJson, "data", data.toString());
        UtilsJson.JsonSerialization(requestJson, "type", type);
        UtilsJson.JsonSerialization(requestJson, "url", url);
        UtilsLog.log("postload_"+type, "request", requestJson);
        // The callback runs later, after this method has returned; type is final so each response
        // is logged and routed by the event that sent it.
        http.requestToBufferByPostAsync(url, params, null, null, new ICMHttpListener() {
            @Override
            public void onRequestToBufferByPostAsyncComplete(String url, Map<String, String> params, Object tag, ICMHttpResult result) {
                // A null result is dropped with no fail log at all.
                if (result == null) return;
                if (result.getBuffer() != null) {
                    try {
                        // The buffer is decoded with the platform default charset; a non-JSON body
                        // or a missing code field throws JSONException, which is only printed.
                        JSONObject json = new JSONObject(new String(result.getBuffer()));
                        JSONObject logJson = new JSONObject();
                        UtilsJson.JsonSerialization(logJson, "result", json.toString());
                        UtilsLog.log("postload_"+type, "success", logJson);
                        // Only code 1 triggers anything; any other code is still logged as success
                        // but starts no timer.
                        if (json.getInt("code") == 1) {
                            if (TextUtils.equals(type,"splash")){
                                if (timer != null) {
                                    timer.stop();
                                }
                                timer = SolroVexFactory.getInstance().createInstance(ICMTimer.class);
                                // The delay is 3*60*1000 = 180000 ms; when it fires, the config is
                                // requested again with true.
                                timer.start(3*60*1000, 0, new ICMTimerListener() {
                                    @Override
                                    public void onComplete(long delayC) {
                                        IConfigMgr configMgr = CMLogicFactory.getInstance().createInstance(IConfigMgr.class);
                                        configMgr.requestConfigAsync(true);
                                    }
                                });
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // With no buffer, the result's exception is logged under fail instead.
                    JSONObject logJson = new JSONObject();
                    UtilsJson.JsonSerialization(logJson, "result", result.getException());
                    UtilsLog.log("postload_"+type, "fail", logJson);
                }
            }
        });
    }

    /**
     * Builds the fields shared by every report. imei and oaid are added only when non-empty, and
     * imei is sent as its MD5 hash rather than raw; androidid, mid, time, channel and campaign are
     * written with no emptiness check. The argument becomes event_type, and every caller here
     * passes 0.
     */
    private JSONObject buildCommonParams(int type) {
        JSONObject jsonObject = new JSONObject();
        String imei = UtilsEnv.getIMEI(context);
        if (!TextUtils.isEmpty(imei)) {
            UtilsJson.JsonSerialization(jsonObject, "imei", UtilsEncrypt.encryptByMD5(imei));
        }
        String oaid= UtilsOa.getOaid();
        if (!TextUtils.isEmpty(oaid)){
            UtilsJson.JsonSerialization(jsonObject, "oaid", oaid);
        }
        UtilsJson.JsonSerialization(jsonObject, "androidid", UtilsEnv.getAndroidID(context));
        UtilsJson.JsonSerialization(jsonObject, "event_type", type);
        // Epoch milliseconds taken when the body is built, not when the POST completes.
        UtilsJson.JsonSerialization(jsonObject, "time", System.currentTimeMillis());
        UtilsJson.JsonSerialization(jsonObject, "mid", UtilsEnv.getPhoneID(context));
        UtilsJson.JsonSerialization(jsonObject, "channel", UtilsLogic.sCMInitConfig.getFlavorChannel());
        UtilsJson.JsonSerialization(jsonObject, "campaign", UtilsLogic.sCMInitConfig.getFlavorCampaign());
        return jsonObject;
    }

    @Override
    public void postLoadAd(String adKey, String adId, String adAction) {
        Map<String, String> params = new HashMap<>();
        params.put("ad_key", adKey);
        params.put("ad_id", adId);
        params.put("ad_action", adAction);
        postLoadAd(params);
    }

    @Override
    public void postLoadKey() {
        // Key reports carry only the common fields and go to the key URL, logged as postload_key.
        JSONObject commonParams = buildCommonParams(0);
        String baseUrl = UtilsLogic.getPostLoadKeyUrl();
        postRequest(commonParams,baseUrl,"key");
    }

    /**
     * Entries with a null key are skipped; every other entry, null values included, is written
     * beside the common fields before posting to the ipu URL as postload_ipu.
     */
    @Override
    public void postLoadAd(@NonNull Map<String, String> params) {
        JSONObject jsonObject = buildCommonParams(0);
        for (String key : params.keySet()) {
            if (key != null) {
                UtilsJson.JsonSerialization(jsonObject, key, params.get(key));
            }
        }
        String baseUrl = UtilsLogic.getPostLoadIpuUrl();
        postRequest(jsonObject,baseUrl,"ipu");
    }

    /**
     * Same report as the three-value overload minus ad_id, built directly instead of through a
     * map.
     */
    @Override
    public void postLoadAd(String adKey, String adAction) {
        JSONObject jsonObject = buildCommonParams(0);
        UtilsJson.JsonSerialization(jsonObject, "ad_key", adKey);
        UtilsJson.JsonSerialization(jsonObject, "ad_action", adAction);
        String baseUrl = UtilsLogic.getPostLoadIpuUrl();
        postRequest(jsonObject,baseUrl,"ipu");
    }
}
