package cm.lib.core.in;

public interface ICMWakeMgr extends ICMMgr {

    void init();

    /**
     * Records how the app was woken (icon, notification ...) and the scene.
     */
    void setWakeType(String type, String scene);
}
