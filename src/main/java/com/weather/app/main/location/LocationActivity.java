/*
 * Shows the locating flow as dialogs over an otherwise plain screen. The "flag" extra picks the
 * first dialog: MODE_DIALOG starts locating behind a progress dialog, and MODE_FILED goes straight
 * to the failure dialog. A listener registered with the shared LocationService drives the rest of
 * the flow. A located result resets the home scroll and closes the screen. An error switches to
 * the failure dialog, whose retry button calls showLocationDialog again. The listener is removed
 * in onDestroy so the service stops calling into a closed activity.
 */
package com.weather.app.main.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.weather.app.R;
import com.weather.app.bean.LocationBean;
import com.weather.app.main.city.CityManagerAddActivity;

import app.pull.PullFactory;
import app.home.ui.HomeView;
import app.location.LocationListener;
import app.location.LocationService;
import app.base2.BaseActivity2;

public class LocationActivity extends BaseActivity2 {

    // Values of the "flag" extra: start locating, or show the failure dialog right away
    public static final int MODE_DIALOG = 0;
    public static final int MODE_FILED = 1;
    public int mode;
    public LocationDialog locationDialog;
    public LocationFiledDialog filedDialog;
    public LocationService observer;
    public LocationListener listener;
    public View locationView;

    /**
     * Launching from a non-Activity context, such as the application or a service, needs
     * FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
     */
    public static void start(Context context, int mode) {
        Intent intent = new Intent(context, LocationActivity.class);
        intent.putExtra("flag", mode);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_location;
    }

    @Override
    public void init() {
        locationView = findViewById(R.id.view_location);
        // A missing extra defaults to MODE_DIALOG, so a plain launch starts locating.
        mode = getIntent().getIntExtra("flag", MODE_DIALOG);
        locationDialog = new LocationDialog(this);
        observer = PullFactory.getInstance().createInstance(LocationService.class);
        listener = new LocationListener() {
            @Override
            public void onLocationError(String msg) {
                // Both callbacks dismiss the progress dialog first, so it never stays over the
                // next step.
                locationDialog.dismiss();
                mode = MODE_FILED;
                // A non-null filedDialog means a failure dialog is already up, so repeated errors
                // don't stack dialogs; showLocationDialog clears it before each retry.
                if (filedDialog == null) {
                    showFiledDialog();
                }
            }

            @Override
            public void onLocationFound(LocationBean bean) {
                locationDialog.dismiss();
                PullFactory.getInstance().createInstance(HomeView.class).resetScroll();
                finish();
            }
        };
        observer.addListener(listener);
        // Runs after the listener is registered, so a result arriving during the first attempt is
        // not missed.
        dispatchMode();
    }

    private void showFiledDialog() {
        filedDialog = new LocationFiledDialog(this);
        LocationFiledDialog.KnowListener listener = new LocationFiledDialog.KnowListener() {
            @Override
            public void onKnow() {
                CityManagerAddActivity.start(LocationActivity.this);
                finish();
            }
        };
        filedDialog.setOnKnowListener(listener);
        filedDialog.show();
    }

    private void dispatchMode() {
        if (mode == MODE_DIALOG) {
            // Posting to the view delays the dialog until the layout is attached, so it has a
            // window to show over.
            locationView.post(new Runnable() {
                @Override
                public void run() {
                    showLocationDialog();
                }
            });
        } else if (mode == MODE_FILED) {
            locationView.post(new Runnable() {
                @Override
                public void run() {
                    showFiledDialog();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (observer != null) {
            observer.removeListener(listener);
        }
    }

    @Override
    public boolean isPortraitOnly() {
        return false;
    }

    public void showLocationDialog() {
        // Clearing the reference lets the next onLocationError open a fresh failure dialog.
        filedDialog = null;
        locationDialog.show();
        observer.restartLocating();
        observer.setTag(LocationActivity.class.getName());
    }
}
