/*
 * Keeps a battery temperature in tenths of a degree, persisted through UtilsSp under
 * TEMPERATURE_KEY, and lowers it by random steps. getTemperatureText keeps the stored value only
 * while a cool action (type 1) was recorded within the last 30 minutes; otherwise it draws a
 * random start. recordTime, isRecent and getRecordTime share timestamps stored per getTypeKey key.
 */
package k.q.a.h.battery;

import android.text.TextUtils;

import cm.lib.core.im.CMObserver;
import cm.lib.utils.UtilsSp;

import java.util.Random;

public class BatteryTempServiceImpl extends CMObserver implements BatteryTempService {

    /**
     * Values are tenths of a degree: toCelsius shows 208 as 20.8℃ and 425 as 42.5℃.
     */
    public static final int LOW_THRESHOLD = 208;
    public static final int HIGH_THRESHOLD = 425;

    public int temperature;
    public long interval = 30 * 60 * 1000; // 30 minutes

    public BatteryTempServiceImpl(){
        temperature = UtilsSp.getInt(TEMPERATURE_KEY, 0);
    }


    @Override
    public String decreaseTemperature() {
        int dec = 0;
        // At 425 or more a step of 136–181 is subtracted, above 208 a step of 8–10, at 208 or
        // below nothing; e.g. 450 minus 150 stores 300 and returns "15.0".
        if (temperature >= HIGH_THRESHOLD){
            dec = randomLargeStep();
        }else if (temperature> LOW_THRESHOLD){
            dec = randomSmallStep();
        }
        temperature -= dec;
        UtilsSp.putInt(TEMPERATURE_KEY, temperature);
       return String.valueOf(toCelsius(dec));
    }


    @Override
    public String getTemperatureText() {


        // A fresh start value lives only in the field until decreaseTemperature persists it.
        if(isRecent(1)){
            if (temperature==0f) {
                temperature = UtilsSp.getInt(TEMPERATURE_KEY, 0);
            }
        }else {
            temperature = randomStartTemp();
        }

        return toCelsius(temperature) + "℃";
    }

    @Override
    public void recordTime(int type) {
        long last = System.currentTimeMillis();
        UtilsSp.putLong(getTypeKey(type), last);
    }

    @Override
    public boolean isRecent(int type) {
        long time = getRecordTime(type);
        // A key never recorded reads 0, so the difference is huge and the result false.
        if (System.currentTimeMillis()-time<interval){
            return true;
        }
        return false;
    }

    @Override
    public long getRecordTime(int type) {
        return UtilsSp.getLong(getTypeKey(type), 0L);
    }

    private float toCelsius(int temp){
        return temp / 10f;
    }
    private int randomStartTemp(){

        // Yields 425–553, shown as 42.5℃ to 55.3℃.
        return new Random().nextInt(129)+ HIGH_THRESHOLD;
    }
    private int randomLargeStep(){
        return new Random().nextInt(46)+136;
    }

    private int randomSmallStep(){
        return new Random().nextInt(3)+8;
    }

    @Override
    public String getTypeKey(int type) {
        // Any type other than 1, 2 or 3 maps to boost.
        String typeKey = "boost";
        if (type==1){
            typeKey = "cool";
        }else if (type==2){
            typeKey = "battery";
        }else if (type==3){
            typeKey = "clean";
        }
        return typeKey;
    }



    private int parseType(String action){
       if (TextUtils.equals(action, "battery")){
           return 2;
       }else if (TextUtils.equals(action, "cool")){
           return 1;
       }else if (TextUtils.equals(action, "clean")){
           return 3;
       }
       return 4;
    }
}
