package cm.lib.core.in;

/**
 * Marks an object that a CMFactory can create and hand out.
 */
public interface ICMObj {
}
