/*
 * Describes one ad a config can serve: platform, ad ID, type and banner size, plus display
 * settings such as mask time and rate, refresh interval, sound and reporting flags.
 */
package cm.tt.cmmediationchina.core.in;

import cm.lib.core.in.ICMJson;
import cm.lib.core.in.ICMObj;

public interface IAdItem extends ICMObj, ICMJson {
    
    String getAdPlatform();
    
    long getMaskTime();
    
    long getValidDuration();
    
    String getAdBannerSize();
    
    java.lang.String getAdID();
    
    String getAdType();
    
    int getRefreshInterval();
    
    double getMaskRate();
    
    boolean isNeedMask();
    
    boolean soundEnable();
    
    boolean supportSplashEye();
    
    boolean canReportAction();
}
