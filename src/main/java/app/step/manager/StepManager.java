/*
 * Step counting service contract: readiness and running checks, start and stop, calibration, the
 * stored maximum, and listener notification through the observer base interface.
 */
package app.step.manager;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

public interface StepManager extends ICMMgr, ICMObserver<StepCallback> {
    boolean isReady();

    void notifyListeners();

    void calibrate(int step);

    boolean isRunning();

    int getMaxStep();

    void stopCounting();

    boolean init();

    boolean startCounting();
}
