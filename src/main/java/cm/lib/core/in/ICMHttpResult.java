package cm.lib.core.in;

public interface ICMHttpResult {

    boolean isSuccess();

    byte[] getBuffer();

    String getException();
}
