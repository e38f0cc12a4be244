/*
 * Supplies per-platform SDK credentials (app key, secret, ID), each of which may be null.
 */
package cm.tt.cmmediationchina.core.in;

import cm.lib.core.in.ICMJson;
import cm.lib.core.in.ICMMgr;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 设置平台聚合占位参数类
 */
public interface IAdSdkParamsManager extends ICMMgr, ICMJson {
    
    @Nullable
    String getAppKey(@NonNull String platform);
    
    @Nullable
    String getAppSecret(@NonNull String platform);
    
    @Nullable
    String getAppId(@NonNull String platform);
    
    /**
     * Returns null for every platform and key unless an implementation overrides it.
     */
    default String getAppInfo(@NonNull String platform, @NonNull String key) {
        return null;
    }
}
