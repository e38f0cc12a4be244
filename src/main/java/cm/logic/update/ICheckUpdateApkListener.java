package cm.logic.update;

public interface ICheckUpdateApkListener {

    /**
     * @param versionBean the release the server offers, null when the check failed
     * @param result 1 when that release is newer than this app, 0 when not, -1 on failure
     */
    void onCheckUpdateComplete(VersionBean versionBean, int result);
}
