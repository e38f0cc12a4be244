package water.app.data;

import android.content.Context;

import io.objectbox.BoxStore;

/**
 * 全局 ObjectBox Store 提供者，持有一个全局的 {@link BoxStore} 供整个应用使用。
 */
public class StoreProvider {

	/** 数据库名 */
	public static final String DB_NAME = "CMA_Drink";

	/** 全局唯一实例 */
	public static BoxStore boxStore;

	/**
	 * 获取全局 {@link BoxStore}。
	 *
	 * @return BoxStore，未初始化或初始化失败时为 null
	 */
	public static BoxStore getBoxStore() {
		return boxStore;
	}

	/**
	 * 使用默认数据库名初始化 BoxStore。
	 *
	 * @param context 上下文
	 */
	public static void initStore(Context context) {
		// Unlike the named variant, this one does not catch exceptions.
		boxStore = DataModel.buildModel().androidContext(context.getApplicationContext()).build();
	}

	/**
	 * 使用 {@link #DB_NAME} 初始化 BoxStore，失败时只打印异常。
	 *
	 * @param context 上下文
	 */
	public static void initNamedStore(Context context) {
		// On failure boxStore stays null, and the managers then read nothing and drop their writes.
		// Where ObjectBox has no native library for the machine (Arm), loading it throws a
		// LinkageError, which ends up here too.
		try {
			boxStore = DataModel.buildModel().name(DB_NAME).androidContext(context.getApplicationContext()).build();
		} catch (Exception | LinkageError e) {
			e.printStackTrace();
		}
	}

}
