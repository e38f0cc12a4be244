/*
 * Runs a process step for a mode and turns its callbacks into temperature text, taking the final
 * drop from BatteryTempService and then telling CoolListener observers the cool finished.
 */
package k.q.a.h.cool;

import android.content.Context;

import cm.lib.core.im.CMObserver;
import app.core2.AppFactory;
import k.q.a.h.battery.BatteryTempService;
import k.q.a.m.process.ProcessHelper;
import app.common2.BatteryUtils;

import java.util.Random;

public class CoolManagerImpl extends CMObserver<CoolManager.CoolListener> implements CoolManager {

    public final Context context;
    public BatteryTempService tempService;
    public String temperature;

    public CoolManagerImpl() {
        context = AppFactory.getApplication();
    }

    @Override
    public String cool(int mode) {
        // Created lazily on the first cool call and reused afterwards.
        if (tempService==null){
            tempService = AppFactory.getInstance().createInstance(BatteryTempService.class);
        }
        temperature = "0";
        Random random = new Random();
        // cool returns the field as it stands when run returns: "0" unless callbacks already ran,
        // a 2–6 value after onStart, or the Celsius drop after onFinish.
        ProcessHelper.run(mode, new ProcessHelper.Callback() {

            @Override
            public void onPrepare() {

            }

            @Override
            public void onStart() {
                temperature = String.valueOf(random.nextInt(5) + 2);
            }

            @Override
            public void onProgress() {

            }

            @Override
            public void onFinish() {
                temperature = tempService.decreaseTemperature();
                notifyFinished();


            }
        });
        return temperature;
    }

    @Override
    public void notifyFinished() {
        notifyListener(CoolManager.CoolListener::onFinish);
    }

    @Override
    public int getTemperatureLevel() {
        return BatteryUtils.getTemperature(context);
    }

    /**
     * cool never calls this; it broadcasts only onFinish.
     */
    @Override
    public void notifyStarted() {
        notifyListener(CoolManager.CoolListener::onStart);
    }
}
