/*
 * requestPermission works out which permissions from getPermissions are not yet granted. If none
 * are missing, it calls the success callbacks at once; otherwise it shows the system dialog under
 * its own request code. onRequestPermissionsResult then checks the current grant state again
 * instead of reading grantResults and chooses between the success path and the rationale path.
 * mIsRequestingPermission is set to true when the dialog is launched.
 */
package cm.lib.tool;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * An activity that asks for the permissions of getPermissions on requestPermission. All granted
 * calls onPermissionGet; a refusal calls onShowPermissionDialog, with true while the system may
 * still ask again. onPermissionResult follows either way.
 */
public abstract class CMBasePermissionActivity extends CMBaseActivity {

    /**
     * Filters out results from other permission requests made by this activity.
     */
    public static final int VALUE_INT_PERMISSION_REQUEST_CODE = 0x1001;

    /**
     * Set to true only when the system dialog is launched, and to false when everything is already
     * granted.
     */
    public boolean mIsRequestingPermission = false;

    public abstract String[] getPermissions();

    public void onPermissionGet() {
    }

    public void onShowPermissionDialog(boolean rationable) {
    }

    public void onPermissionResult(boolean grantResult) {
    }

    public void requestPermission() {
        List<String> lacked = getLackedPermissions();
        if (lacked.isEmpty()) {
            mIsRequestingPermission = false;
            onPermissionGet();
            onPermissionResult(true);
            return;
        }
        mIsRequestingPermission = true;
        ActivityCompat.requestPermissions(this, lacked.toArray(new String[0]), VALUE_INT_PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != VALUE_INT_PERMISSION_REQUEST_CODE) {
            return;
        }
        // Checking live state also covers an interrupted dialog, which delivers empty arrays: any
        // permission still missing counts as refused.
        List<String> lacked = getLackedPermissions();
        if (lacked.isEmpty()) {
            onPermissionGet();
            onPermissionResult(true);
            return;
        }
        // OR over the missing permissions gives true if any of them can still be asked with a
        // rationale. After "don't ask again", shouldShowRequestPermissionRationale returns false.
        // Example: CAMERA denied once and LOCATION denied permanently gives true.
        boolean rationable = false;
        for (String permission : lacked) {
            rationable |= ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }
        onShowPermissionDialog(rationable);
        onPermissionResult(false);
    }

    private List<String> getLackedPermissions() {
        List<String> lacked = new ArrayList<>();
        String[] permissions = getPermissions();
        // A null array counts as no permissions, so requestPermission succeeds at once.
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    lacked.add(permission);
                }
            }
        }
        return lacked;
    }
}
