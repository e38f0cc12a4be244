package cm.lib.core.im;

import java.lang.reflect.Constructor;
import java.util.Map;

import cm.lib.core.in.ICMFactory;
import cm.lib.core.in.ICMObj;

/**
 * Creates objects by interface. Each subclass fills mCMFactoryInterfaceMap with the implementation
 * classes of each interface. An entry whose object array is given keeps one object per
 * implementation; an entry with a null object array makes a new object on every call.
 */
public abstract class CMFactory implements ICMFactory {

    /**
     * Interface class to the implementations the factory may create for it.
     */
    protected Map<Class<?>, CMFactoryImplementMap> mCMFactoryInterfaceMap;

    public static class CMFactoryImplementMap {
        public Class<?>[] mClassImplement;
        public ICMObj[] mICMObj;

        public CMFactoryImplementMap(Class<?>[] classImplement, ICMObj[] objs) {
            mClassImplement = classImplement;
            mICMObj = objs;
        }
    }

    @Override
    public <T> T createInstance(Class<T> interfaceClass) {
        CMFactoryImplementMap map = getImplementMap(interfaceClass);
        if (map == null || map.mClassImplement == null || map.mClassImplement.length == 0) {
            return null;
        }
        return createInstance(interfaceClass, map.mClassImplement[0]);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T createInstance(Class<T> interfaceClass, Class<?> implementClass) {
        CMFactoryImplementMap map = getImplementMap(interfaceClass);
        if (map == null || map.mClassImplement == null || implementClass == null) {
            return null;
        }
        int index = -1;
        for (int i = 0; i < map.mClassImplement.length; i++) {
            if (map.mClassImplement[i] == implementClass) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return null;
        }
        if (map.mICMObj == null || index >= map.mICMObj.length) {
            return (T) newObject(implementClass);
        }
        synchronized (map) {
            if (map.mICMObj[index] == null) {
                map.mICMObj[index] = (ICMObj) newObject(implementClass);
            }
            return (T) map.mICMObj[index];
        }
    }

    private CMFactoryImplementMap getImplementMap(Class<?> interfaceClass) {
        if (mCMFactoryInterfaceMap == null || interfaceClass == null) {
            return null;
        }
        return mCMFactoryInterfaceMap.get(interfaceClass);
    }

    private static Object newObject(Class<?> cls) {
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("cannot create " + cls.getName(), e);
        }
    }
}
