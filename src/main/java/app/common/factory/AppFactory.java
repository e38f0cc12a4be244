/*
 * A lazily built, process-wide factory whose constructor fills the inherited interface map,
 * binding CooldownStore to MmkvCooldownStore. It also holds a static application Context, and
 * getApplication returns null until setApplication has run.
 */
package app.common.factory;

import android.content.Context;

import cm.lib.core.im.CMFactory;
import cm.lib.core.in.ICMObj;

import java.util.Arrays;
import java.util.HashMap;

import app.feature.cooldown.CooldownStore;
import app.feature.cooldown.MmkvCooldownStore;

public class AppFactory extends CMFactory {

    public static volatile AppFactory instance;

    public static Context appContext;

    public AppFactory() {
        // 初始化全局map
        mCMFactoryInterfaceMap = new HashMap<>();
        registerImplementations(CooldownStore.class, MmkvCooldownStore.class);
    }

    /**
     * 注册接口及其实现类
     */
    @SafeVarargs
    private final <T extends ICMObj> void registerImplementations(Class<T> factoryInterface, Class<? extends T>... clsList) {
        // One empty slot per implementation class, kept in parallel with the copied class array.
        ICMObj[] instances = new ICMObj[clsList.length];
        Arrays.fill(instances, null);
        CMFactory.CMFactoryImplementMap factoryMap = new CMFactory.CMFactoryImplementMap(Arrays.copyOf(clsList, clsList.length), instances);
        mCMFactoryInterfaceMap.put(factoryInterface, factoryMap);
    }


    /**
     * Double-checked locking: the volatile instance field means other threads see only a fully
     * built object, and the lock lets just one thread construct it.
     */
    public static AppFactory getInstance() {
        if (null == instance) {
            synchronized (AppFactory.class) {
                if (null == instance) {
                    instance = new AppFactory();
                }
            }
        }
        return instance;
    }

    public static Context getApplication() {
        return appContext;
    }

    public static void setApplication(Context ctx) {
        appContext = ctx;
    }



}
