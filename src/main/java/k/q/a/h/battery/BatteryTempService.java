/*
 * Contract for a stored battery temperature that can be lowered and shown as text, plus per-action
 * timestamps kept under type keys.
 */
package k.q.a.h.battery;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

public interface BatteryTempService extends ICMMgr, ICMObserver {

     String TEMPERATURE_KEY = "battery_temperature";

     String getTypeKey(int type);

     String decreaseTemperature();

     String getTemperatureText();

     void recordTime(int type);

     boolean isRecent(int type);

     long getRecordTime(int type);

}
