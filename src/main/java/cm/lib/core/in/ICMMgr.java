package cm.lib.core.in;

/**
 * Marks a manager created through a CMFactory.
 */
public interface ICMMgr extends ICMObj {
}
