/*
 * Static ad and voice decisions drawn from remote configuration and the A/B test component. The
 * main one is a random pick of which ad source to show.
 */
package app.strategy;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMABTest;

import app.pull.PullFactory;

import com.weather.app.core.config.intf.IConfig;
import com.weather.app.core.voice.TextToSpeechMgr;

import java.util.Random;

public class AdStrategy {
    public final static int SOURCE_A = 0;
    public final static int SOURCE_B = 1;
    public final static int SOURCE_BOTH = 2;

    public static boolean enabled = true;

    public static int getAbTestIndex() {
        // 选择ABTest的规则
        return SolroVexFactory.getInstance().createInstance(ICMABTest.class).getHitIndex();
    }

    /**
     * Draws two independent numbers in [0,1), one per source; a source hits when its rate is
     * positive and its draw is at most the rate. Example: A rate 0.3 with draw 0.25 hits and B
     * rate 0 never hits, so SOURCE_A is returned.
     */
    public static int chooseSource() {
        // 按配置的概率，选择播放哪个广告
        IConfig config = PullFactory.getInstance().createInstance(IConfig.class);

        Random random = new Random();
        boolean hitAAdSpace = false;
        boolean hitBAdSpace = false;
        double aProbability = random.nextDouble();
        double bProbability = random.nextDouble();

        {
            double aRate = config.getBxmIconRate();
            if(aRate > 0 && aProbability <= aRate){
                hitAAdSpace = true;
            }
        }
        {
            double bRate = config.getBxmDialogRate();
            if(bRate > 0 && bProbability <= bRate){
                hitBAdSpace = true;
            }
        }

        if(hitAAdSpace && hitBAdSpace){
            return SOURCE_BOTH;
        }else if(hitBAdSpace){
            return SOURCE_B;
        }else if(hitAAdSpace){
            return SOURCE_A;
        }else{
            return -1; // 不满足情况，都不展示
        }
    }

    /**
     * Requires both a usable text-to-speech engine and the config switch.
     */
    public static boolean isVoiceEnabled() {
        // 是否有声音播放
        return  TextToSpeechMgr.getInstance().isAvailable()
                && PullFactory.getInstance().createInstance(IConfig.class).isVoiceShow() ;
    }

    public static boolean isOffline() {
        return false;
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean isSupported() {
        return true;
    }
}
