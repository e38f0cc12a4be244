/*
 * Contract for a mode-driven cooling action returning temperature text, a battery temperature
 * reading, and start and finish broadcasts to CoolListener observers.
 */
package k.q.a.h.cool;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

public interface CoolManager extends ICMMgr, ICMObserver<CoolManager.CoolListener> {

    String cool(int mode);

    void notifyFinished();

    int getTemperatureLevel();

    interface CoolListener {
        void onPrepare();

        void onStart();

        void onFinish();
    }

    void notifyStarted();

    interface TempChangeListener{
        void onTempChanged(int temp);
    }
}
