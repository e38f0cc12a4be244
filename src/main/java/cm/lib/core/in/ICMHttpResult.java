package cm.lib.core.in;

public interface ICMHttpResult {

    boolean isSuccess();

    byte[] getBuffer();

    String getException();

    /** The HTTP status, or 0 when no response came. */
    int getResponseCode();
}
