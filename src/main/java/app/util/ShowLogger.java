/*
 * Records an ad show decision as a JSONObject and hands it to UtilsLog with the tags "should2" and
 * "show". Both methods write key, result and reason, and logShowDetail adds three more fields.
 * Each record gets a qid built from the phone ID that UtilsEnv returns for the mediation
 * application, a hyphen and System.currentTimeMillis, so two calls in the same millisecond on one
 * device share a qid.
 */
package app.util;

import cm.lib.utils.UtilsEnv;
import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;
import cm.tt.cmmediationchina.CMMediationFactory;

import org.json.JSONObject;

public class ShowLogger {

    public static void logShowResult(String point, boolean check, String desc) {
        JSONObject params = new JSONObject();
        UtilsJson.JsonSerialization(params, "key", point);
        UtilsJson.JsonSerialization(params, "result", check);
        UtilsJson.JsonSerialization(params, "reason", desc);
        UtilsJson.JsonSerialization(params, "qid", UtilsEnv.getPhoneID(CMMediationFactory.getApplication()) + "-" + System.currentTimeMillis());
        UtilsLog.log("should2", "show", params);
    }

    /**
     * Parameter names differ from the keys: forAd goes under "platform", entryId under "type" and
     * ad under "error".
     */
    public static void logShowDetail(String point, boolean check, String desc, String forAd, String entryId, String ad) {
        JSONObject params = new JSONObject();
        UtilsJson.JsonSerialization(params, "key", point);
        UtilsJson.JsonSerialization(params, "result", check);
        UtilsJson.JsonSerialization(params, "reason", desc);
        UtilsJson.JsonSerialization(params, "platform", forAd);
        UtilsJson.JsonSerialization(params, "type", entryId);
        UtilsJson.JsonSerialization(params, "error", ad);
        UtilsJson.JsonSerialization(params, "qid", UtilsEnv.getPhoneID(CMMediationFactory.getApplication()) + "-" + System.currentTimeMillis());
        UtilsLog.log("should2", "show", params);
    }

}
