package com.huawei.hmf.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for HMS's Task (not served): the result of an analysis, handed to the success or
 * failure listeners, at once when the work is already done.
 */
public class Task<T> {

    public interface OnSuccessListener<T> {
        void onSuccess(T result);
    }

    public interface OnFailureListener {
        void onFailure(Exception e);
    }

    private boolean complete;
    private T result;
    private Exception exception;
    private final List<OnSuccessListener<T>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    /**
     * Listeners run at once on the calling thread in this stub, whereas HMS's Task hands results
     * to its listeners on the main thread.
     */
    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (complete) {
            if (exception == null) listener.onSuccess(result);
        } else {
            successListeners.add(listener);
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (complete) {
            if (exception != null) listener.onFailure(exception);
        } else {
            failureListeners.add(listener);
        }
        return this;
    }

    public void setResult(T value) {
        complete = true;
        result = value;
        for (OnSuccessListener<T> l : successListeners) l.onSuccess(value);
    }

    public void setException(Exception e) {
        complete = true;
        exception = e;
        for (OnFailureListener l : failureListeners) l.onFailure(e);
    }
}
