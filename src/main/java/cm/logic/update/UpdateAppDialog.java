/*
 * Shows an AlertDialog for one VersionBean and reads updatetype once to decide two things: whether
 * back and outside taps close the dialog, and whether the second button exists.
 */
package cm.logic.update;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Offers a new release; the update button opens its download page. A forced update
 * (updatetype 1) has no way to close the dialog.
 */
public class UpdateAppDialog {

    public final AppCompatActivity mActivity;
    public final VersionBean mVersionBean;

    public UpdateAppDialog(AppCompatActivity activity, VersionBean versionBean) {
        mActivity = activity;
        mVersionBean = versionBean;
    }

    public void show() {
        // Nothing is shown without an activity or a release, or once the activity is finishing,
        // where adding a dialog window can fail.
        if (mActivity == null || mVersionBean == null || mActivity.isFinishing()) {
            return;
        }
        boolean force = mVersionBean.getUpdatetype() == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle("发现新版本 " + mVersionBean.getVersionName())
                .setMessage(mVersionBean.getDesc())
                .setCancelable(!force)
                .setPositiveButton("立即更新", (dialog, which) -> {
                    // Uri.parse accepts any text; if no app can open the url, startActivity throws
                    // and the error is only printed.
                    try {
                        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mVersionBean.getUrl())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
        if (!force) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }
}
