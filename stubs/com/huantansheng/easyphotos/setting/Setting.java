package com.huantansheng.easyphotos.setting;

/** Stand-in for EasyPhotos' Setting: the file provider that shared pictures go through. */
public class Setting {
    public static String fileProviderAuthority;
}
