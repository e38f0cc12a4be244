/*
 * A manager that also converts to and from JSON and exposes getHitIndex.
 */
package cm.lib.core.in;

public interface ICMABTest extends ICMMgr, ICMJson {

    int getHitIndex();
}
