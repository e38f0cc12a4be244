/*
 * log builds each entry, optionally prints it, appends it to sPending and calls scheduleSend.
 * scheduleSend hands send to the ICMThreadPool only when no send is already scheduled. send clears
 * the flag, copies and empties the queue, then posts the batch synchronously through ICMHttp, with
 * post merging sExtraParams into the basic block. Events logged before init stay queued because
 * sContext is null, and init then flushes them.
 */
package cm.lib.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMHttp;
import cm.lib.core.in.ICMThreadPool;

/**
 * Event log. Each log(category, event, params) is queued and posted to the log server as a form:
 * basic (the device fields) and data (a JSON array of {category, event, time, params}). Crashes go
 * to the crash URL the same way. Failed posts are dropped. With local log on, events are also
 * printed to logcat.
 */
public class UtilsLog {

    private static final String TAG = "UtilsLog";

    /**
     * Set by init. Until then scheduleSend and send do nothing, and events only accumulate.
     */
    public static Context sContext;
    public static boolean sIsNeedSend;
    public static boolean sIsNeedLocalLog;
    public static String sLogUrl;
    public static String sCrashUrl;
    public static JSONObject sExtraParams;

    /**
     * Holds each entry logged since the last send. Its monitor also guards sSendScheduled, so the
     * queue and the flag change together.
     */
    private static final List<JSONObject> sPending = new ArrayList<>();
    private static boolean sSendScheduled;

    public static void init(Context context, boolean isNeedSend, boolean isNeedLocalLog, String logUrl, String crashUrl, JSONObject extraParams) {
        sContext = context;
        sIsNeedSend = isNeedSend;
        sIsNeedLocalLog = isNeedLocalLog;
        sLogUrl = logUrl;
        sCrashUrl = crashUrl;
        sExtraParams = extraParams;
        // Flushes any events logged before init.
        scheduleSend();
    }

    public static void setIsNeedLocalLog(boolean isNeedLocalLog) {
        sIsNeedLocalLog = isNeedLocalLog;
    }

    public static void log(String category, String event, JSONObject params) {
        JSONObject entry = new JSONObject();
        UtilsJson.JsonSerialization(entry, "category", category);
        UtilsJson.JsonSerialization(entry, "event", event);
        UtilsJson.JsonSerialization(entry, "time", System.currentTimeMillis());
        UtilsJson.JsonSerialization(entry, "params", params);
        if (sIsNeedLocalLog) {
            Log.d(TAG, entry.toString());
        }
        synchronized (sPending) {
            sPending.add(entry);
        }
        scheduleSend();
    }

    private static void scheduleSend() {
        synchronized (sPending) {
            // At most one send task is queued at a time; events arriving meanwhile join the same
            // batch.
            if (sSendScheduled || sContext == null || sPending.isEmpty()) {
                return;
            }
            sSendScheduled = true;
        }
        // Runs outside the lock, so the thread pool call does not hold sPending.
        SolroVexFactory.getInstance().createInstance(ICMThreadPool.class).run(UtilsLog::send);
    }

    /**
     * Posts the queued events now, on the calling thread.
     */
    public static void send() {
        List<JSONObject> entries;
        synchronized (sPending) {
            // Cleared first, so an event logged while this batch posts schedules a new send
            // instead of waiting unsent.
            sSendScheduled = false;
            if (sContext == null || sPending.isEmpty()) {
                return;
            }
            // Copying and then clearing under the lock lets new entries arrive during the network
            // call without being lost or sent twice.
            entries = new ArrayList<>(sPending);
            sPending.clear();
        }
        // When sending is off or no URL is set, the batch has already left the queue and is
        // discarded.
        if (!sIsNeedSend || TextUtils.isEmpty(sLogUrl)) {
            return;
        }
        JSONArray data = new JSONArray();
        for (JSONObject entry : entries) {
            data.put(entry);
        }
        post(sLogUrl, data);
    }

    public static void logCrash(Throwable throwable) {
        if (!sIsNeedSend || TextUtils.isEmpty(sCrashUrl) || sContext == null || throwable == null) {
            return;
        }
        // Crashes skip the queue and post on the calling thread, so the caller waits for the
        // request to return.
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        JSONObject entry = new JSONObject();
        UtilsJson.JsonSerialization(entry, "time", System.currentTimeMillis());
        UtilsJson.JsonSerialization(entry, "thread", Thread.currentThread().getName());
        UtilsJson.JsonSerialization(entry, "stack", writer.toString());
        JSONArray data = new JSONArray();
        data.put(entry);
        post(sCrashUrl, data);
    }

    private static void post(String url, JSONArray data) {
        try {
            JSONObject basic = UtilsNetwork.getBasicRequestParam(sContext);
            // Extra params are copied into basic last, so a key with the same name overrides the
            // device field.
            if (sExtraParams != null) {
                JSONArray names = sExtraParams.names();
                for (int i = 0; names != null && i < names.length(); i++) {
                    String name = names.getString(i);
                    basic.put(name, sExtraParams.get(name));
                }
            }
            Map<String, String> form = new HashMap<>();
            form.put("basic", basic.toString());
            form.put("data", data.toString());
            // The request is synchronous, and any exception from building the form or from the
            // request is swallowed, so post never throws.
            SolroVexFactory.getInstance().createInstance(ICMHttp.class).requestToBufferByPostSync(url, form, null);
        } catch (Exception ignore) {
        }
    }

    public static void aliveStart(String from) {
        // Sends an empty scene.
        aliveStart(from, "");
    }

    public static void aliveStart(String from, String scene) {
        JSONObject params = new JSONObject();
        UtilsJson.JsonSerialization(params, "from", from);
        UtilsJson.JsonSerialization(params, "scene", scene);
        log("alive", "start", params);
    }

    public static void alivePull(String type, String scene) {
        JSONObject params = new JSONObject();
        UtilsJson.JsonSerialization(params, "type", type);
        UtilsJson.JsonSerialization(params, "scene", scene);
        log("alive", "pull", params);
    }

    public static void aliveLog(String key, JSONObject params) {
        log("alive", key, params);
    }

    public static void logD(String tag, String message) {
        // logD, logI and logW print only while local logging is on. String.valueOf turns a null
        // message into the text null.
        if (sIsNeedLocalLog) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void logI(String tag, String message) {
        if (sIsNeedLocalLog) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void logW(String tag, String message) {
        if (sIsNeedLocalLog) {
            Log.w(tag, String.valueOf(message));
        }
    }

    public static void loggerD(String message) {
        logD(TAG, message);
    }

    public static void logJson(String json) {
        logD(TAG, json);
    }
}
