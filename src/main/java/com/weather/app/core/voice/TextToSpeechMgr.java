/*
 * Wraps Android TextToSpeech in a shared, lazily created instance that is also its own utterance
 * listener. init must run before speak. The engine starts asynchronously, and until onInit
 * succeeds with a usable Chinese locale, isAvailable is false and speak returns false. Each speak
 * call queues its text behind earlier text, makes the given callback the single current one, and
 * ties stopping to the owner's destroy event. Progress events from the engine are posted to the
 * main thread before the callback is called.
 */
package com.weather.app.core.voice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import cm.lib.utils.UtilsLog;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Locale;
import java.util.UUID;

public class TextToSpeechMgr extends UtteranceProgressListener {
    public static final String TAG = "TextToSpeachMgr";

    public TextToSpeech tts;
    public boolean ready;
    public static TextToSpeechMgr instance;
    public TtsCallback callback;

    public static TextToSpeechMgr getInstance() {
        if (instance == null) {
            instance = new TextToSpeechMgr();
        }
        return instance;
    }

    /**
     * The engine is not usable when this returns; ready only turns true later, inside onInit.
     */
    public void init(Context context) {
        tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // ready changes only on a SUCCESS status; on any other status it keeps its
                // previous value, which is false on a fresh instance.
                if (status == TextToSpeech.SUCCESS) {
                    int result = tts.setLanguage(Locale.CHINA);
                    tts.setPitch(1.0f);//1.0是常规，小于1.0为粗狂，大于1.0更细嫩
                    tts.setSpeechRate(0.9f);//设置速度，1.0是常规
                    tts.setOnUtteranceProgressListener(TextToSpeechMgr.this);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        ready = false;
                    } else {
                        ready = true;
                    }
                }
                // Status and flag are joined with no separator, for example "onInit: 0true".
                Log.i(TAG, "onInit: " + status + ready);
            }
        });
    }

    public boolean isAvailable() {
        return tts != null && ready;
    }

    public boolean isSpeaking() {
        return tts != null && tts.isSpeaking();
    }

    public boolean speak(@NonNull LifecycleOwner owner, @NonNull String text, @NonNull TtsCallback callback) {
        if (isAvailable()){
            // Only one callback is kept, so a later speak call sends the events of earlier queued
            // utterances to the newer callback.
            this.callback = callback;
            // A new observer is added on each call; when any owner is destroyed, stop runs and
            // also cuts off text that other owners queued.
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                    if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                        TextToSpeechMgr.this.stop();
                    }

                }
            });
            // QUEUE_ADD appends rather than interrupts, and the random utterance id lets the
            // progress listener receive events; SUCCESS here means the text was queued, not that
            // it was spoken.
            return tts.speak(text, TextToSpeech.QUEUE_ADD, null, UUID.randomUUID().toString()) == TextToSpeech.SUCCESS;
        }else {
            return false;
        }
    }

    public void stop() {
        if (isAvailable()) {
            tts.stop();
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onStart(String utteranceId) {
        // Listener events arrive off the main thread; the callback field is read when the Runnable
        // runs, so it is whichever callback is current by then.
        ArchTaskExecutor.getInstance().postToMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onStart();
                }
            }
        });
        UtilsLog.logD("xct", "onStart");
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onDone(String utteranceId) {
        ArchTaskExecutor.getInstance().postToMainThread(()-> {
            if (callback != null) {
                callback.onFinished();
            }
        });
        UtilsLog.logD("xct", "onDone");
    }
    @Override
    @SuppressLint("RestrictedApi")
    public void onError(String utteranceId) {
        // An error is reported to the callback as onFinished, the same as onDone, so callers get
        // one finish signal either way.
        Log.i(TAG, "onError: " + utteranceId);
        ArchTaskExecutor.getInstance().postToMainThread(()-> {
            if (callback != null) {
                callback.onFinished();
            }
        });
    }

    /**
     * Receives onStart when an utterance begins and onFinished after it ends or fails, both on the
     * main thread.
     */
    public interface TtsCallback {
        void onFinished();

        void onStart();
    }
}
