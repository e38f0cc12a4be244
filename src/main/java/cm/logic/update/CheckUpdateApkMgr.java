/*
 * Asks the upgrade server whether a newer build exists and tells the listeners. The request and
 * the parsing run in a pool task's onRun. onRun leaves the parsed release and a verdict in
 * one-element arrays, and onComplete hands them to notifyListener. The two time methods share one
 * stored timestamp.
 */
package cm.logic.update;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import cm.lib.SolroVexFactory;
import cm.lib.core.im.CMObserver;
import cm.lib.core.in.ICMHttp;
import cm.lib.core.in.ICMHttpResult;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;
import cm.lib.utils.UtilsApp;
import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsNetwork;
import cm.lib.utils.UtilsSp;
import cm.logic.CMLogicFactory;
import cm.logic.utils.UtilsLogic;

/**
 * Posts the basic device fields and the source to the upgrade URL. The reply is
 * {"code": 1, "data": {updatetype, version_code, version_name, url, desc}}.
 */
public class CheckUpdateApkMgr extends CMObserver<ICheckUpdateApkListener> implements ICheckUpdateApkMgr {

    public static final String VALUE_STRING_CHECK_TIME = "check_update_apk_time";
    public static final long VALUE_LONG_CHECK_INTERVAL = 24 * 60 * 60 * 1000L;

    @Override
    public void checkUpdate(int source) {
        Context context = CMLogicFactory.getApplication();
        String url = UtilsLogic.getUpdateURL();
        // Without a context or a URL nothing runs, and no listener hears back.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Captured locals must be effectively final, so these arrays carry the results from onRun
        // to onComplete; null and -1 remain on any failure.
        VersionBean[] bean = {null};
        int[] result = {-1};
        SolroVexFactory.getInstance().createInstance(ICMThreadPool.class).run(new ICMThreadPoolListener() {
            @Override
            public void onRun() {
                JSONObject params = UtilsNetwork.getBasicRequestParam(context);
                UtilsJson.JsonSerialization(params, "source", source);
                Map<String, String> form = new HashMap<>();
                form.put("basic", params.toString());
                ICMHttpResult httpResult = SolroVexFactory.getInstance().createInstance(ICMHttp.class)
                        .requestToBufferByPostSync(url, form, null);
                if (httpResult == null || !httpResult.isSuccess() || httpResult.getBuffer() == null) {
                    return;
                }
                try {
                    JSONObject content = new JSONObject(new String(httpResult.getBuffer(), StandardCharsets.UTF_8));
                    JSONObject data = content.optJSONObject("data");
                    // A missing code reads as -1, so only code 1 together with a data object
                    // counts as an answer.
                    if (UtilsJson.JsonUnserialization(content, "code", -1) != 1 || data == null) {
                        return;
                    }
                    bean[0] = new VersionBean();
                    bean[0].Deserialization(data);
                    // E.g. a server version_code of 120 against an installed 118 gives 1; a server
                    // code of 118 or lower gives 0.
                    result[0] = bean[0].getVersionCode() > UtilsApp.getMyAppVersionCode(context) ? 1 : 0;
                } catch (Exception e) {
                    // If Deserialization throws, the bean is already set while the result stays
                    // -1.
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                notifyListener(listener -> listener.onCheckUpdateComplete(bean[0], result[0]));
            }
        });
    }

    @Override
    public boolean isCheckUpdateApp() {
        // No stored time reads as 0, so the first call returns true; after that it returns true
        // once 86,400,000 ms have passed since the last stamp.
        return System.currentTimeMillis() - UtilsSp.getLong(VALUE_STRING_CHECK_TIME, 0) >= VALUE_LONG_CHECK_INTERVAL;
    }

    @Override
    public void updateCheckUpdateTime() {
        UtilsSp.putLong(VALUE_STRING_CHECK_TIME, System.currentTimeMillis());
    }
}
