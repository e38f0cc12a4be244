/*
 * Reads today's step count and a dayTotal value from ActiveTimeProvider in onRun of a listener
 * handed to the ICMThreadPool, then logs them as step/count in onComplete. The two fields of the
 * anonymous listener carry those values from onRun to onComplete.
 */
package app.analytics3;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMFactory;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;
import static cm.lib.utils.UtilsJson.JsonSerialization;
import cm.lib.utils.UtilsLog;

import app.data.ServiceFactory;
import app.stats.ActiveTimeProvider;
import app.stats.StepCountProvider;
import app.utils.DateUtils2;

import org.json.JSONObject;

public class StepCountReporter {
    public static void reportStepCount() {
        SolroVexFactory.getInstance().createInstance(ICMThreadPool.class).run(new ICMThreadPoolListener() {
            public long dayStartMillis;
            public int stepCount;

            @Override
            public void onRun() {
                ICMFactory service = ServiceFactory.getInstance();
                StepCountProvider stepCountProvider = service.createInstance(StepCountProvider.class);
                ActiveTimeProvider activeTimeProvider = service.createInstance(ActiveTimeProvider.class);
                // dayTotal is queried with today's start millis from DateUtils2.
                dayStartMillis = activeTimeProvider.dayTotal(DateUtils2.getTodayStartMillis());
                stepCount = stepCountProvider.todayStepCount();
            }

            @Override
            public void onComplete() {
                // A zero dayTotal skips the event entirely, even if the step count is non-zero.
                // Otherwise time is sent divided by 1000 with long division, so 90500 becomes 90.
                if (dayStartMillis == 0) return;
                final JSONObject params = new JSONObject();
                JsonSerialization(params, "time", dayStartMillis / 1000);
                JsonSerialization(params, "number", stepCount);
                UtilsLog.log("step", "count", params);
            }
        });
    }
}
