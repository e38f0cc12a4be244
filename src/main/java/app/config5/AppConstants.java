/*
 * Shared names, keys, URLs and permissions for the photo features. Most fields are compile-time
 * string constants, which callers copy in without loading this class. Two fields are computed when
 * the class first loads: EXTERNAL_STORAGE_ROOT from the external storage directory, and
 * FILE_PROVIDER_AUTHORITY from the application context.
 */
package app.config5;

import android.Manifest;
import android.os.Environment;

import app.core2.AppFactory;

public class AppConstants {

    public static final String PHOTO_DIR_NAME = "Photo";
    public static final String COLLAGE_DIR_NAME = "collage";
    public static final String STICKER_DIR = "Photo/sticker/";
    public static final String KEY_EDIT_COLLAGE_CLICKS = "edit_collage_and_click_times";
    public static final String PRIVACY_POLICY_URL = "http://h5.photoapp.example/h5/Photo_camera/Photo-dahi-privacy.html";
    public static final String USER_AGREEMENT_URL = "http://h5.photoapp.example/h5/Photo_camera/Photo-dashi-use.html";
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String APP_ID = "YOUR_APP_ID";


    public static final String HOME_ICON_ONE_URL = "https://gitee.com/sample-user/Image/raw/master/gif/icon_home_entrance_one.gif";
    public static final String HOME_ICON_TWO_URL = "https://gitee.com/sample-user/Image/raw/master/gif/icon_home_entrance_two.gif";
    public static final String HOME_ICON_THREE_URL = "https://gitee.com/sample-user/Image/raw/master/gif/icon_home_entrance_three.gif";

    /**
     * Evaluated once at class load; the trailing slash lets relative paths such as STICKER_DIR be
     * appended directly.
     */
    public static final String EXTERNAL_STORAGE_ROOT =
            Environment.getExternalStorageDirectory().getPath() + "/";


    public static final String KEY_PULL_PICTURE = "pull_picture";
    public static final String KEY_PULL_BAIDU = "pull_baidu";
    public static final String KEY_HOME_TAB_INDEX = "home_tab_index";
    public static final String KEY_SCENE = "scene";

    /**
     * AppFactory.getApplication() returns null until setApplication has run, so first touching
     * this class earlier fails its static initializer with a NullPointerException.
     */
    public static final String FILE_PROVIDER_AUTHORITY = AppFactory.getApplication().getPackageName() + ".app.fileprovider";

    /**
     * A Java array, so the order of entries is the order in which callers iterate these
     * permissions.
     */
    public static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
}
