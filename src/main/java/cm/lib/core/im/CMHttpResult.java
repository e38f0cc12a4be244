/*
 * Holds the outcome of one HTTP call: the success flag, body bytes and error text come from the
 * constructor, while the status code is set afterward and stays 0 unless assigned.
 */
package cm.lib.core.im;

import cm.lib.core.in.ICMHttpResult;

public class CMHttpResult implements ICMHttpResult {

    public boolean mSuccess;
    public byte[] mBuffer;
    public String mException;
    /**
     * Left at 0 when the call failed before any response.
     */
    public int mResponseCode;

    public CMHttpResult(boolean success, byte[] buffer, String exception) {
        mSuccess = success;
        mBuffer = buffer;
        mException = exception;
    }

    @Override
    public boolean isSuccess() {
        return mSuccess;
    }

    @Override
    public byte[] getBuffer() {
        return mBuffer;
    }

    @Override
    public String getException() {
        return mException;
    }

    @Override
    public int getResponseCode() {
        return mResponseCode;
    }
}
