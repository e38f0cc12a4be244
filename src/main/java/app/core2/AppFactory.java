/*
 * Registry that maps each interface to its implementation class for CMFactory. The constructor
 * fills mCMFactoryInterfaceMap. addSingleMapping stores a one-slot entry, used for the editor,
 * stickers and picture detail. addMapping accepts several implementors, each with a null ICMObj
 * slot. The factory also holds the application Context, which setApplication must supply before
 * any getApplication call. AppConstants makes such a call in its static initializer.
 */
package app.core2;

import android.content.Context;

import cm.lib.core.im.CMFactory;
import cm.lib.core.im.CMThreadPool;
import cm.lib.core.in.ICMObj;
import cm.lib.core.in.ICMThreadPool;

import com.bramerel.app.core.album.AlbumManager;
import com.bramerel.app.core.filter.FilterMgr;
import com.bramerel.app.core.function.FunctionMgrImpl;
import com.bramerel.app.core.picdetail.PicDetailManager;
import com.bramerel.app.core.pull.SceneAlertMgr;

import java.util.Arrays;
import java.util.HashMap;

import app.photo.album.AlbumManager2;
import app.core.image.ImageEditor;
import app.core.image.ImageEditorImpl;
import k.q.a.h.sticker.StickerManager;
import k.q.a.h.sticker.StickerManagerImpl;
import app.edit.menu.ToolRegistry;
import app.edit.menu.ToolRegistryImpl;
import app.material.ItemMgr;
import app.ad.AdConfig;
import app.ad.AdConfigApi;
import app.editor.PhotoEditMgr;
import app.core.tracking.FragmentSessionTracker;
import app.core.tracking.FragmentTracker;
import app.navigation.PageNavigator;
import app.photo.background.BgImageManager;
import app.photo.background.BgImageManagerImpl;
import app.network.ApiService;
import app.network.ApiServiceImpl;
import k.q.a.h.share.ShareManager;
import k.q.a.h.share.ShareManagerImpl;
import app.upload.UploadMgr;
import k.q.a.h.battery.BatteryTempService;
import k.q.a.h.battery.BatteryTempServiceImpl;
import k.q.a.h.cool.CoolManager;
import k.q.a.h.cool.CoolManagerImpl;
import k.q.a.h.lifecycle.Lifecycle2;
import k.q.a.h.lifecycle.LifecycleImpl;

public class AppFactory extends CMFactory {

    public static volatile AppFactory INSTANCE;

    public AppFactory() {
        // The map is created before any mapping call, since every add method writes into it.
        mCMFactoryInterfaceMap = new HashMap<>();
        addMapping(AlbumManager2.class, AlbumManager.class); //相册
        // addSingleMapping takes plain Class<?> arguments, so unlike addMapping there is no
        // compile-time check that ImageEditorImpl implements ImageEditor.
        addSingleMapping(ImageEditor.class, ImageEditorImpl.class); //主要编辑逻辑
        addSingleMapping(StickerManager.class, StickerManagerImpl.class);
        addSingleMapping(ItemMgr.class, PicDetailManager.class); //图片详情
        addMapping(ToolRegistry.class, ToolRegistryImpl.class);
        addMapping(BgImageManager.class, BgImageManagerImpl.class);
        addMapping(ICMThreadPool.class, CMThreadPool.class); //线程池
        addMapping(ApiService.class, ApiServiceImpl.class);
        addMapping(AdConfigApi.class, AdConfig.class);
        addMapping(Lifecycle2.class, LifecycleImpl.class);
        addMapping(ShareManager.class, ShareManagerImpl.class);
        addMapping(PageNavigator.class, FunctionMgrImpl.class);
        addMapping(UploadMgr.class, SceneAlertMgr.class);
        addMapping(BatteryTempService.class, BatteryTempServiceImpl.class);
        addMapping(CoolManager.class, CoolManagerImpl.class);
        // An interface maps to one entry, so adding FragmentTracker again would replace this
        // line's mapping.
        addMapping(FragmentTracker.class, FragmentSessionTracker.class); //fragment 跟踪分析
        addMapping(PhotoEditMgr.class, FilterMgr.class); //滤镜编辑
    }

    /**
     * Static and null until setApplication runs. AppConstants.FILE_PROVIDER_AUTHORITY dereferences
     * it during class initialization.
     */
    public static Context appContext;

    public static Context getApplication() {
        return appContext;
    }

    public static void setApplication(Context application) {
        appContext = application;
    }

    /**
     * Double-checked lazy creation. INSTANCE is volatile, so another thread sees a fully built
     * object.
     */
    public static AppFactory getInstance() {
        if (INSTANCE == null) {
            synchronized (AppFactory.class) {
                if (INSTANCE == null) INSTANCE = new AppFactory();
            }
        }
        return INSTANCE;
    }

    @SafeVarargs
    private final <T extends ICMObj> void addMapping(Class<T> type, Class<? extends T>... implementors) {
        // copyOf gives the entry its own copy of the varargs array. The instance array has the
        // same length, with every slot null; one implementor gives two arrays of length 1.
        CMFactoryImplementMap map = new CMFactoryImplementMap(
                Arrays.copyOf(implementors, implementors.length),
                new ICMObj[implementors.length]
        );
        mCMFactoryInterfaceMap.put(type, map);
    }

    /**
     * 添加一对一单例
     */
    private void addSingleMapping(Class<?> type, Class<?> implementor) {
        // The same shape addMapping builds for a single implementor: one class and one null
        // instance slot.
        mCMFactoryInterfaceMap.put(type, new CMFactoryImplementMap(new Class[]{implementor}, new ICMObj[]{null}));
    }
}
