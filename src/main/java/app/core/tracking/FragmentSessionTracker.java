/*
 * Measures how long each fragment class stays resumed and logs it. onFragmentResumed stores the
 * start time under the fragment's class. onFragmentPaused works out the elapsed time, sets the
 * entry to 0 and sends a session event. The callbacks are registered recursively, so child
 * fragments of the manager are timed too.
 */
package app.core.tracking;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cm.lib.utils.UtilsJson;
import cm.lib.utils.UtilsLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 记录fragment 展示时间
 */
public class FragmentSessionTracker extends FragmentManager.FragmentLifecycleCallbacks implements FragmentTracker {
    /**
     * Keyed by class, not by instance, so two instances of one class share one entry and a later
     * resume overwrites the earlier start; 0 means already reported.
     */
    public Map<Class, Long> resumeTimes = new HashMap<>();

    @Override
    public void registerTracker(Fragment fragment, FragmentManager fragmentManager) {
        // The true flag registers the callbacks for nested child fragments as well. With a null
        // argument nothing is registered.
        if (fragment != null && fragmentManager != null)
            fragmentManager.registerFragmentLifecycleCallbacks(this, true);
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentPaused(fm, f);
        Log.d(FragmentSessionTracker.class.getSimpleName(), "onFragmentPaused: ");
        Long startTime = resumeTimes.get(f.getClass());
        // A pause without a recorded resume, or a second pause, logs nothing.
        if (startTime == null || startTime == 0) return;
        long duration = System.currentTimeMillis() - startTime;
        // A zero or negative span is skipped and the entry is kept. For example, resumed at 10,000
        // ms and paused at 13,500 ms logs a time of 3500.
        if (duration <= 0) return;
        resumeTimes.put(f.getClass(), 0L);
        JSONObject jsonObject = new JSONObject();
        UtilsJson.JsonSerialization(jsonObject, "name", f.getClass().getName());
        UtilsJson.JsonSerialization(jsonObject, "time", duration);
        UtilsLog.aliveLog("session", jsonObject);
        // Each session event is sent right away rather than held for a later batch.
        UtilsLog.send();
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentResumed(fm, f);
        resumeTimes.put(f.getClass(), System.currentTimeMillis());
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onFragmentViewCreated(fm, f, v, savedInstanceState);
    }
}
