package cm.lib.core.in;

public interface ICMFactory {

    /**
     * Returns the object registered for the interface (its first implementation).
     */
    <T> T createInstance(Class<T> interfaceClass);

    /**
     * Returns the object of the given implementation registered for the interface.
     */
    <T> T createInstance(Class<T> interfaceClass, Class<?> implementClass);
}
