/*
 * Failure dialog shown when locating fails. Its info text carries three links that open location
 * settings, open system settings, or ask for fine location permission. Before opening a settings
 * screen, it records the current state and sets a waiting flag. When the next ON_RESUME arrives
 * with a flag set, it clears that flag and logs through SwitchStats whether the setting was
 * switched on, switched off or left unchanged. The know button hands control to KnowListener. The
 * reset button asks a LocationActivity host to locate again.
 */
package com.weather.app.main.location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import cm.lib.utils.UtilsPermissions;
import cm.lib.utils.UtilsSize;
import cm.lib.view.CMDialog;

import com.weather.app.R;

import app.analytics4.SwitchStats;
import app.pull.PullFactory;

public class LocationFiledDialog extends CMDialog {
    @BindView(R.id.tv_know)
    public TextView mTvKnow;
    @BindView(R.id.tv_filed_info)
    public TextView mTvFiledInfo;
    @BindView(R.id.tv_reset)
    public TextView mTvReset;
    public KnowListener listener;
    /**
     * Kept as an AppCompatActivity because the permission request and the reset callback both need
     * the host activity.
     */
    public final AppCompatActivity activity;
    /**
     * State captured when a settings screen is opened, compared against the live state on return.
     */
    public boolean locationEnabled;
    public boolean networkEnabled;
    /**
     * Set when a settings screen is opened and cleared on the next resume, so each trip is logged
     * only once.
     */
    public boolean waitingLocationSettings = false;
    public boolean waitingNetworkSettings = false;

    public void setOnKnowListener(KnowListener listener) {
        this.listener = listener;
    }

    public LocationFiledDialog(AppCompatActivity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancelable, so the user has to leave through know or reset.
        setCancelable(false);
        setContentView(R.layout.dialog_location_filed);
        ButterKnife.bind(this);
        setupInfoText();
    }

    private void setupInfoText() {
        String location = getContext().getString(R.string.location_filed_location);
        String net = getContext().getString(R.string.location_filed_net);
        String permission = getContext().getString(R.string.location_filed_permission);
        // The format receives location, permission, net in that order, and the spans below find
        // each phrase by searching the formatted text.
        String text = String.format(getContext().getString(R.string.location_filed_info), location, permission, net);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ClickableSpan locationSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startLocationSettings(getContext());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Each link sets only its colour; the default underline is not applied.
                ds.setColor(ContextCompat.getColor(PullFactory.getApplication(), R.color.colorSet));
            }
        };
        ClickableSpan netSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startNetworkSettings(getContext());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(PullFactory.getApplication(), R.color.colorSet));
            }
        };
        ClickableSpan permissionSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                UtilsPermissions.requestPermission(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, (success, grantedPermissions, deniedPermissions) -> {

                });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(PullFactory.getApplication(), R.color.colorSet));
            }
        };
        // Each link covers the first four characters of its phrase
        try {
            // If a phrase is absent, indexOf gives -1, so setSpan throws; the catch then skips
            // that link and every link set after it.
            int locationStart = text.indexOf(location);
            builder.setSpan(locationSpan, locationStart, locationStart + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int netStart = text.indexOf(net);
            builder.setSpan(netSpan, netStart, netStart + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int permissionStart = text.indexOf(permission);
            builder.setSpan(permissionSpan, permissionStart, permissionStart + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without LinkMovementMethod, the TextView would not pass touches on to the
        // ClickableSpans.
        mTvFiledInfo.setMovementMethod(LinkMovementMethod.getInstance());
        mTvFiledInfo.setText(builder);
        mTvKnow.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so a listener that finishes the
            // activity does not leave it showing.
            dismiss();
            if (listener != null) {
                listener.onKnow();
            }
        });
        mTvReset.setOnClickListener(v -> {
            dismiss();
            // Only a LocationActivity host can restart locating, and showLocationDialog also
            // clears its failure-dialog reference.
            if (activity instanceof LocationActivity) {
                ((LocationActivity) activity).showLocationDialog();
            }
        });
    }


    private boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private boolean isNetworkConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // No active network gives null, which counts as disconnected.
        return networkInfo != null && networkInfo.isConnected();
    }


    private void startLocationSettings(Context context) {
        waitingLocationSettings = true;
        // The state is captured before leaving, so the check on resume can tell whether the user
        // changed it.
        locationEnabled = isGpsEnabled(getContext());
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    private void startNetworkSettings(Context context) {
        waitingNetworkSettings = true;
        networkEnabled = isNetworkConnected(getContext());
        context.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // For example, a 1080-pixel-wide screen gives a dialog 918 pixels wide.
            params.width = (int) (UtilsSize.getScreenWidth(window.getContext()) * 0.85f);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    // On return from a settings screen, report whether the setting was switched
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        super.onStateChanged(source, event);
        // The network check comes first, so if both flags were set, only one is handled per resume
        // and the other waits for the next ON_RESUME.
        if (event == Lifecycle.Event.ON_RESUME && waitingNetworkSettings) {
            waitingNetworkSettings = false;
            boolean connected = isNetworkConnected(getContext());
            if (connected == networkEnabled) {
                // Unchanged state is logged as "null"; for example, a network that was off and
                // stays off logs "null" with false.
                SwitchStats.logNetworkSwitch("null", networkEnabled);
            } else {
                // The second argument is the state before leaving: a network that was off and is
                // now on logs "open" with false.
                SwitchStats.logNetworkSwitch(!isNetworkConnected(getContext()) ? "close" : "open", networkEnabled);
            }
        } else if (event == Lifecycle.Event.ON_RESUME && waitingLocationSettings) {
            waitingLocationSettings = false;
            boolean enabled = isGpsEnabled(getContext());
            if (enabled == locationEnabled) {
                SwitchStats.logLocationServiceSwitch("null", locationEnabled);
            } else {
                SwitchStats.logLocationServiceSwitch(!isGpsEnabled(getContext()) ? "close" : "open", locationEnabled);
            }
        }
    }

    public void hideResetButton() {
        findViewById(R.id.tv_reset).setVisibility(View.GONE);
    }

    public interface KnowListener {
        void onKnow();
    }
}
